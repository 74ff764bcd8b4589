package app.messaging;

/**
 * Receives one CallbackResult per onResult call.
 */
public interface CallbackListener {
    default void onResult(CallbackResult callbackResult) {
    }

    default void onEvent() {
    }
}
