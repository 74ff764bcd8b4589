/*
 * Wraps one ActionCallback in a final field, set at construction.
 */
package app.messaging;

public final class ActionCallbackHolder {
    public final ActionCallback callback;
    public ActionCallbackHolder(ActionCallback callback) {
        this.callback = callback;
    }
}
