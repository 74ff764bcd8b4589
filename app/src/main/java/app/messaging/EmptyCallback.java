/*
 * Result callback that ignores both success and error; kind is stored but never read here.
 */
package app.messaging;

public final class EmptyCallback implements ResultCallback {
    public final int kind;

    public EmptyCallback(int i) {
        this.kind = i;
    }

    @Override
    public void onError(CallbackError error) {
    }

    @Override
    public void onSuccess() {
    }
}
