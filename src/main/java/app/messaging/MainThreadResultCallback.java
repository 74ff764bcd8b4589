/*
 * Delivers a success or a failure by posting a PostResultRunnable to MainHandler's handler,
 * pairing the presenter with the matching callback instead of running that callback during the
 * call.
 */
package app.messaging;

public final class MainThreadResultCallback implements ResultCallback {
    public final ActionCallback successCallback;
    public final ThreadKeyParam presenter;
    public final ActionCallback failureCallback;

    public MainThreadResultCallback(ThreadKeyParam threadKeyParam, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.successCallback = actionCallback;
        this.presenter = threadKeyParam;
        this.failureCallback = actionCallback2;
    }

    @Override
    public void onFailure() {
        // Each call posts one runnable, so a result reported twice is delivered twice.
        MainHandler.handler.post(new PostResultRunnable(this.presenter, this.failureCallback));
    }

    @Override
    public void onSuccess() {
        MainHandler.handler.post(new PostResultRunnable(this.presenter, this.successCallback));
    }
}
