/*
 * Mutable pair of an Integer value and the millisecond time it was stored.
 */
package app.messaging;

/** Value + timestamp pair used by CacheHolder. */
public final class TimestampedValue4 {
    public long timestampMs;
    public Integer value;
}
