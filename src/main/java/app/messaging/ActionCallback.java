/*
 * Receives a CallbackAction; onActionTriggered is an optional default that does nothing.
 */
package app.messaging;

public interface ActionCallback {
    void onAction(CallbackAction value);

    default void onActionTriggered() {
    }
}
