/*
 * Counts the user's time against the daily limit: ScreenTimeCountdownRunnable adds 10 seconds to
 * elapsedTime on each run on the main thread's handler, reports the seconds left through onTick
 * once 600 or fewer remain, and ends with onCountdownFinished when the limit is reached.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public final class DailyTimeLimitManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int elapsedTime;
    public boolean countingDown;
    /** The seconds left before the limit, as the last tick gave them; -1 before the first tick. */
    public int secondsLeft = -1;
    public boolean limitReached;

    public static void onTick(DailyTimeLimitManager manager, int secondsLeft) {
        manager.secondsLeft = secondsLeft;
    }

    public static void onCountdownFinished(DailyTimeLimitManager manager) {
        manager.secondsLeft = 0;
        manager.limitReached = true;
    }
}
