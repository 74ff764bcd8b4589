/*
 * Holds start, end and elapsed times in milliseconds as separate fields.
 */
package app.messaging;

public final class TimeSpan2 {
    public long elapsedMs;
    public long startMs;
    public long endMs;
}
