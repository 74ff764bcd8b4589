/*
 * Implements ResultCallback by doing nothing: onFailure and onSuccess both return at once, so the
 * outcome is dropped.
 */
package app.messaging;

public final class NoOpFutureCallback implements ResultCallback {
    public final int kind;

    public NoOpFutureCallback(int i) {
        this.kind = i;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable th) {
    }

    @Override // X.ResultCallback
    public final void onSuccess() {
    }
}
