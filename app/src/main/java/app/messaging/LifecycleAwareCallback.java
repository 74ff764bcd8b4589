package app.messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a failure on to its callback on the main thread; the callback may be cleared (set to null)
 * before the failure arrives, which then drops it.
 */
public final class LifecycleAwareCallback {
    public ErrorCallback callback;

    public LifecycleAwareCallback(ErrorCallback callback) {
        this.callback = callback;
    }

    public void onFailure(Throwable error) {
        new Handler(Looper.getMainLooper()).post(new LifecycleFailureCallbackTask(this, error));
    }
}
