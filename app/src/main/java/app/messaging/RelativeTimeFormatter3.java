/*
 * Turns past epoch-millisecond timestamps into localized relative-time strings read from the
 * application Context's resources, and offers resolveTimestamp to drop or replace a timestamp
 * depending on mode. Both formatters split elapsed time by integer division into seconds, minutes,
 * hours and days, then pick the first bucket that matches, from smallest to largest.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class RelativeTimeFormatter3 {
    public final Context context;

    public RelativeTimeFormatter3() {
        Application application = AppContextProvider.application;
        // Prefers the cached application and calls AppContextProvider.getApplication() only when
        // that field is still null.
        this.context = application == null ? AppContextProvider.getApplication() : application;
    }

    @NeverInline
    private final String formatResource(int resId, int value) {
        String s = this.context.getResources().getString(resId, value);
        Preconditions2.checkResultNotNull(s);
        return s;
    }

    @NeverInline
    public static long resolveTimestamp(Integer mode, long timestamp) {
        if(timestamp <= 0L) {
            return 0L;
        }
        long now = System.currentTimeMillis();
        long elapsed = now - timestamp;
        // Any mode other than MODE_A keeps the timestamp within the four-day window, and because
        // the test is strict an elapsed time of exactly 345600000 ms is still kept.
        if(mode != LazyMode.MODE_A) {
            // Timestamps older than four days are dropped
            return elapsed > 345600000L ? 0L : timestamp;
        }
        // MODE_A ignores the given timestamp and returns the current time instead.
        return System.currentTimeMillis();
    }

    public final String formatRelativeTime(long timestamp) {
        if(timestamp <= 0L) {
            return null;
        }
        // A timestamp in the future gives negative seconds, which lands in the under-a-minute
        // branch.
        int seconds = (int)((System.currentTimeMillis() - timestamp) / 1000L);
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;
        if(seconds < 60) {
            String s2 = this.context.getResources().getString(2132034562);
            Preconditions2.checkResultNotNull(s2);
            return s2;
        }
        if(minutes == 1) {
            String s1 = this.context.getResources().getString(2132034570);
            Preconditions2.checkResultNotNull(s1);
            return s1;
        }
        if(minutes < 60) {
            return this.formatResource(2132034576, minutes);
        }
        if(hours == 1) {
            String s = this.context.getResources().getString(2132034568);
            Preconditions2.checkResultNotNull(s);
            return s;
        }
        // Example: 7500 seconds elapsed gives 125 minutes and 2 hours, so the minute branches are
        // skipped and 2 is formatted here.
        if(hours < 24) {
            return this.formatResource(2132034574, hours);
        }
        if(days != 1) {
            return this.formatResource(2132034572, days);
        }
        String s3 = this.context.getResources().getString(2132034566);
        Preconditions2.checkResultNotNull(s3);
        return s3;
    }

    public final String formatShortDuration(long timestamp) {
        if(timestamp <= 0L) {
            return null;
        }
        int seconds = (int)CoroutineUtils.millisToSeconds(System.currentTimeMillis() - timestamp);
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;
        if(seconds < 60) {
            // Anything under a minute is reported as one minute, and this method has no
            // singular-form strings.
            return this.formatResource(2132037063, 1);
        }
        if(minutes < 60) {
            return this.formatResource(2132037063, minutes);
        }
        return hours < 24 ? this.formatResource(2132037061, hours) : this.formatResource(2132037059, days);
    }
}
