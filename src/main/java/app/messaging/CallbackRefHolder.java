/*
 * Immutable wrapper keeping the callback handler passed to its constructor.
 */
package app.messaging;

public final class CallbackRefHolder {
    public final CallbackHandler callback;

    public CallbackRefHolder(CallbackHandler callback) {
        this.callback = callback;
    }
}
