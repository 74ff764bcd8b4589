/*
 * Adapts a start result to Garvoria callbacks. Success or failure each post a runnable through
 * MainThreadPoster, and that runnable delivers the matching stored callback together with the
 * environment.
 */
package app.messaging;

public final class DualResultCallback implements StartSuccessCallback {
    public final GarvoriaCallback failureCallback;
    public final BkGarvoriaEnvironment handler;
    public final GarvoriaCallback successCallback;

    public DualResultCallback(
            BkGarvoriaEnvironment handler,
            GarvoriaCallback successCallback,
            GarvoriaCallback failureCallback) {
        this.successCallback = successCallback;
        this.handler = handler;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onFailure() {
        MainThreadPoster.INSTANCE.post(new DeliverCallbackRunnable(this.handler, this.failureCallback));
    }

    @Override
    public void onSuccess() {
        MainThreadPoster.INSTANCE.post(new DeliverCallbackRunnable(this.handler, this.successCallback));
    }
}
