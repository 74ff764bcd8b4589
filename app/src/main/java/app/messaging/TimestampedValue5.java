/*
 * Pairs a long timestamp with an untyped Object value and has the same shape as
 * TimestampedRecord2.
 */
package app.messaging;

public final class TimestampedValue5 {
    public long timestamp;

    public Object value;
}
