/*
 * Pairs a count with a duration in milliseconds, as plain data with no methods.
 */
package app.messaging;

public final class CountDuration {
    public long durationMs;
    public int count;
}
