/*
 * A future callback that can be disposed: once dispose() is called, a result or a failure that
 * still arrives is dropped. onSuccess and onFailure hand on to onSuccessfulResult and
 * onFailedResult (and that to onError), which subclasses override; a subclass may also override
 * onSuccess and onFailure themselves.
 */
package app.messaging;

public abstract class ResultCallback9 implements DisposableSubscription {
    public volatile boolean disposed;

    @Override
    public void dispose() {
        this.disposed = true;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void onSuccess(Object result) {
        if (!this.disposed) {
            onSuccessfulResult(result);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (!this.disposed) {
            onFailedResult(error);
        }
    }

    public void onSuccessfulResult(Object result) {
    }

    public void onFailedResult(Throwable error) {
        onError(error);
    }

    public void onError(Throwable error) {
    }
}
