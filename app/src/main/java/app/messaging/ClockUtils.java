package app.messaging;

import android.os.SystemClock;

/**
 * Reads of the system clocks in the boxed form that function objects return.
 */
public abstract class ClockUtils {
    /** Milliseconds since boot, sleep included, boxed as a Long. */
    public static Long boxedElapsedRealtime() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
