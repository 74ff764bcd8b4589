/*
 * Stand-in for the maker's awake-time clock (com.facebook.common.time): the milliseconds since the
 * device booted, deep sleep left out, as Android's SystemClock.uptimeMillis() counts them. Callers
 * take the one shared clock, INSTANCE.
 */
package com.facebook.common.time;

import android.os.SystemClock;

import app.messaging.Clock;

public class AwakeTimeSinceBootClock implements Clock {
    public static final AwakeTimeSinceBootClock INSTANCE = new AwakeTimeSinceBootClock();

    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
