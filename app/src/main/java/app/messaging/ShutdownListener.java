package app.messaging;

/**
 * Told how a game session ends: a stop request with its fresh flag, a cancel, or a completion.
 */
public interface ShutdownListener {
    void onStopRequested(boolean fresh);

    void onCancel();

    void onComplete();
}
