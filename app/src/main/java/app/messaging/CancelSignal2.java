/*
 * The app's main-thread helper (service 16432): posts, schedules and cancels runnables on the
 * main looper, and checks that a caller runs on the main thread.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public class CancelSignal2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void schedule(Runnable runnable) {
        handler.post(runnable);
    }

    public void schedule(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void register(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs the runnable at once on the main thread, else posts it there. */
    public void dispatch(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void verifyThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("This operation must be run on the main thread");
        }
    }
}
