/*
 * The main thread: a Handler on the main looper, made on first use, and posting work to it.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final LazyValue4 HANDLER = LazyFactory2.lazy(() -> new Handler(Looper.getMainLooper()));

    private UiThread() {}

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        ((Handler) HANDLER.getValue()).post(task);
    }
}
