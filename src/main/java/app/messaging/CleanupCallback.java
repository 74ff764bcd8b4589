/*
 * Wraps another FetchListener and passes both outcomes on to it. On failure, it first resets the
 * controller held by the LifecycleHolder, so the delegate only runs after that reset has finished.
 */
package app.messaging;

public final class CleanupCallback implements FetchListener {
    public final FetchListener delegate;
    public final LifecycleHolder lifecycleOwner;

    public CleanupCallback(FetchListener delegate, LifecycleHolder lifecycleOwner) {
        this.delegate = delegate;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // app.messaging.FetchListener
    public void onTokenFetched(AcsTokenResult acsTokenResult) {
        this.delegate.onTokenFetched(acsTokenResult);
    }

    @Override // app.messaging.FetchListener
    public void onFetchFailed(Throwable error) {
        this.lifecycleOwner.controller.reset();
        this.delegate.onFetchFailed(error);
    }
}
