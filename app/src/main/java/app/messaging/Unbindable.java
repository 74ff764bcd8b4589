package app.messaging;

/**
 * What ServiceUnbinder implements: onUnbind.
 */
public interface Unbindable {
    void onUnbind();
}
