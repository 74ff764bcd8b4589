/*
 * Start-up times of the process. processStartUptimeMs is set when NonBlockingApplication's class
 * loads; processStartTimeMs gives the same moment on the wall clock.
 */
package app.messaging;

import android.os.SystemClock;

public final class Clock2 {
    public static long processStartUptimeMs;

    public static long processStartTimeMs() {
        return System.currentTimeMillis() - (SystemClock.uptimeMillis() - processStartUptimeMs);
    }
}
