/*
 * Receives a callback result; the no-argument event hook is optional and does nothing by default.
 */
package app.messaging;

public interface CallbackListener {
    void onResult(CallbackResult callbackResult);

    default void onEvent() {
    }
}
