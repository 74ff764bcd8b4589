/*
 * A list mutation action that only stores the callback it is given.
 */
package app.messaging;

public final class WrappedCallbackHolder extends ListMutationAction {
    public final ActionCallback callback;

    public WrappedCallbackHolder(ActionCallback callback) {
        this.callback = callback;
    }
}
