package app.messaging;

/**
 * Told when a message dispatch is over, and whether it went through.
 */
public interface MessageDispatchCallback {
    void onDispatchFinished(boolean success);
}
