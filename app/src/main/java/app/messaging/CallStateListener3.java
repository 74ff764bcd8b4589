package app.messaging;

/**
 * What CallEventHandlerA implements: getName, onStateChanged.
 */
public interface CallStateListener3 {
    String getName();

    void onStateChanged(CallModelResolver callModelResolver);
}
