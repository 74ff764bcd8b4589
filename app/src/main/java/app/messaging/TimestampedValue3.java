/*
 * Immutable pair of an arbitrary value and the millisecond timestamp attached to it.
 */
package app.messaging;

public final class TimestampedValue3 {
    public final long timestampMs;
    public final Object value;

    public TimestampedValue3(long timestampMs, Object value) {
        this.timestampMs = timestampMs;
        this.value = value;
    }
}
