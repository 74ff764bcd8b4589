/*
 * Stand-in for the maker's boot clock (com.facebook.common.time): the milliseconds since the
 * device booted, sleep included, as Android's SystemClock.elapsedRealtime() counts them. Callers
 * take the one shared clock, A00.
 */
package com.facebook.common.time;

import android.os.SystemClock;

public class RealtimeSinceBootClock {
    public static final RealtimeSinceBootClock A00 = new RealtimeSinceBootClock();

    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
