/*
 * A span of time held as one long, its length in nanoseconds (the value the time helpers hand
 * over); spans compare by length, and box wraps a raw length back into a span.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public final class TimeSpan implements Comparable<TimeSpan> {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    public static TimeSpan box(long rawValue) {
        return new TimeSpan(rawValue);
    }

    // The length in the given unit, cut toward zero.
    public long toUnit(TimeUnit unit) {
        return unit.convert(this.rawValue, TimeUnit.NANOSECONDS);
    }

    // Compares two raw lengths: negative, zero or positive as the first is shorter, equal or longer.
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    // The raw length of first less second.
    public static long minus(long first, long second) {
        return first - second;
    }

    // The minutes part (0 to 59) of a raw length split into hours, minutes and seconds.
    public static int minutesComponent(long rawValue) {
        return (int) (TimeUnit.NANOSECONDS.toMinutes(rawValue) % 60);
    }

    // The seconds part (0 to 59) of a raw length split into hours, minutes and seconds.
    public static int secondsComponent(long rawValue) {
        return (int) (TimeUnit.NANOSECONDS.toSeconds(rawValue) % 60);
    }

    // The nanoseconds part (0 to 999999999) left below the whole seconds.
    public static int nanosecondsComponent(long rawValue) {
        return (int) (rawValue % 1_000_000_000L);
    }

    @Override
    public int compareTo(TimeSpan other) {
        return compare(this.rawValue, other.rawValue);
    }
}
