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

    @Override
    public int compareTo(TimeSpan other) {
        return Long.compare(this.rawValue, other.rawValue);
    }
}
