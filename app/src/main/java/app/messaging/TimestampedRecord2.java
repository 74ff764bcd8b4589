/*
 * Pairs a long timestamp with an untyped Object payload, so readers must cast it.
 */
package app.messaging;

public final class TimestampedRecord2 {
    public long timestamp;

    public Object payload;
}
