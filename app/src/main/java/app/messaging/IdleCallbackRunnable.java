/*
 * Checks whether an idle callback still fits in the current frame by comparing the time elapsed
 * since the frame start with a 16.67 ms budget, and if it fits, clears the manager's current
 * idle-callback reference.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.react.modules.core.JavaTimerManager;

/**
 * Idle callback task; does nothing once cancelled or when less than a millisecond of the frame is left.
 */
public final class IdleCallbackRunnable implements Runnable {
    public volatile boolean cancelled;
    public final JavaTimerManager manager;
    public final long callbackTimeNanos;
    public static final String __redex_internal_original_name = "JavaTimerManager$IdleCallbackRunnable";

    public IdleCallbackRunnable(JavaTimerManager javaTimerManager, long j) {
        this.manager = javaTimerManager;
        this.callbackTimeNanos = j;
    }

    @Override
    public void run() {
        if (!this.cancelled) {
            // Converts the frame time from nanoseconds to milliseconds so it can be subtracted
            // from uptimeMillis, so both values must share that time base.
            long frameStartMillis = this.callbackTimeNanos / 1000000L;
            long elapsedMillis = SystemClock.uptimeMillis() - frameStartMillis;
            System.currentTimeMillis();
            // Example: the frame starts at 5000 ms and now is 5010 ms, so 16.67 − 10 = 6.67 ≥ 1
            // and it proceeds. At 5016 ms only 0.67 remains, so nothing happens.
            if (!(16.666666F - elapsedMillis < 1.0F)) {
                JavaTimerManager javaTimerManager = this.manager;
                synchronized (javaTimerManager.idleCallbackGuard) {
                }
                javaTimerManager.currentIdleCallbackRunnable = null;
            }
        }
    }
}
