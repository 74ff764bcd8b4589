package app.messaging;

/**
 * What StreamReleaseAction implements: onRelease.
 */
public interface StreamReleaseCallback {
    void onRelease();
}
