/*
 * Immutable value pairing a millisecond timestamp with a boolean flag, both fixed when the object
 * is built.
 */
package app.messaging;

/**
 * Timestamped boolean flag
 */
public final class TimestampedFlag2 {
    public final long timestampMs;
    public final boolean enabled;

    public TimestampedFlag2(long timestamp, boolean flag) {
        this.timestampMs = timestamp;
        this.enabled = flag;
    }
}
