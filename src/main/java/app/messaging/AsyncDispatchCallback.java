/*
 * Turns a success or failure into a coroutine launch: each outcome starts a SuspendTask carrying
 * the presenter and the matching ActionCallback, launched with the main context and the default
 * dispatcher.
 */
package app.messaging;

public final class AsyncDispatchCallback implements ResultCallback {

    public final ActionCallback successCallback;
    public final ThreadKeyParam presenter;
    public final ActionCallback failureCallback;

    public AsyncDispatchCallback(ThreadKeyParam threadKeyParam, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.successCallback = actionCallback;
        this.presenter = threadKeyParam;
        this.failureCallback = actionCallback2;
    }

    @Override
    public final void onFailure() {
        // Apart from the callback, the last argument is the only difference between the two tasks:
        // 28 here and 29 in onSuccess.
        CoroutineLauncher2.launch(DispatcherProvider.getMainContext(), new SuspendTask(this.presenter, this.failureCallback, null, 28), DispatcherProvider.getDefaultDispatcher());
    }

    @Override
    public final void onSuccess() {
        CoroutineLauncher2.launch(DispatcherProvider.getMainContext(), new SuspendTask(this.presenter, this.successCallback, null, 29), DispatcherProvider.getDefaultDispatcher());
    }
}
