package app.messaging;

/**
 * What DismissTimerListener implements: onTimeout.
 */
public interface DismissTimerCallback {
    void onTimeout(long timeoutMs);
}
