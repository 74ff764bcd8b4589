/*
 * Runnable that runs the waiter's action only if the main thread has stayed quiet.
 */
package app.messaging;

import android.os.SystemClock;

public final class RunIfStillQuietTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapQuietMainThreadWait$runIfStillQuiet$1";
    public final ActionBinder quietWait;

    public RunIfStillQuietTask(ActionBinder quietMainThreadWait) {
        this.quietWait = quietMainThreadWait;
    }

    @Override
    public final void run() {
        // Quiet means at most 5 ms have passed on the uptime clock since timestamp; stamped at
        // 1000 and run at 1004 fires, run at 1006 does nothing.
        if (SystemClock.uptimeMillis() - this.quietWait.timestamp <= 5) {
            ActionBinder quietMainThreadWait = this.quietWait;
            quietMainThreadWait.dispose();
            this.quietWait.runnable.invoke();
        }
    }
}
