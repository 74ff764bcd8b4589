/*
 * Builds a TimeRange from a kind and endpoints, storing the span TimeSpan.between computes as
 * duration.
 */
package app.messaging;

public abstract class RangeFactory2 {
    public static final TimeRange7 createRange(RangeKind range, long start, long end) {
        TimeRange7 instance = new TimeRange7();

        instance.start = start;
        instance.kind = range;
        instance.end = end;
        long span = TimeSpan.between(start, end);
        instance.duration = span;

        return instance;
    }
}
