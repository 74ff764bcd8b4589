/*
 * Pairs a TimeWindow with separate long start and end values.
 */
package app.messaging;

public final class TimeRefs {
    public TimeWindow range;
    public long start;
    public long end;
}
