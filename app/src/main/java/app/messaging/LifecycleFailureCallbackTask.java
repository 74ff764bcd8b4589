/*
 * Runnable that delivers a captured Throwable to the ErrorCallback held by a
 * LifecycleAwareCallback.
 */
package app.messaging;

public final class LifecycleFailureCallbackTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "LifecycleAwareCallback$onFailure$$inlined$onMainThread$1";

    public final LifecycleAwareCallback listener;
    public final Throwable error;

    public LifecycleFailureCallbackTask(LifecycleAwareCallback listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs; if it is null by then, the error is dropped
        // without being reported.
        ErrorCallback callback = this.listener.callback;
        if (callback != null) {
            callback.onError(this.error);
        }
    }
}
