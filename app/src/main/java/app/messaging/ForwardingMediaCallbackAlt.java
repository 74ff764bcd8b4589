/*
 * Bridges MediaResultListener events to a MediaResultCallback held in a final field. Results and
 * failures are forwarded unchanged, and onComplete becomes onSuccess on the wrapped callback; it
 * adds no state or logic of its own.
 */
package app.messaging;

public final class ForwardingMediaCallbackAlt implements MediaResultListener {
    public final MediaResultCallback callback;

    public ForwardingMediaCallbackAlt(MediaResultCallback mediaResultCallback) {
        this.callback = mediaResultCallback;
    }

    @Override // X.MediaResultListener
    public final void onResult(String str, String str2) {
        this.callback.onResult(str, str2);
    }

    @Override // X.MediaResultListener
    public final void onFailure(Throwable th) {
        this.callback.onFailure(th);
    }

    @Override // X.MediaResultListener
    public final void onComplete() {
        this.callback.onSuccess();
    }
}
