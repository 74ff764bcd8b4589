/*
 * Tracks a value from an ObservedSource with a fixed isLast flag; lastTimestamp starts at
 * Long.MIN_VALUE and isComplete at false, and both may change later.
 */
package app.messaging;

public final class ObservedValue {
    public final boolean isLast;
    public boolean isComplete;
    public long lastTimestamp;
    public final ObservedSource source;
    public final Object value;

    public ObservedValue(final ObservedSource observedSourceVal, Object objectRefVal, boolean z) {
        this.source = observedSourceVal;
        this.lastTimestamp = Long.MIN_VALUE;
        this.isLast = z;
        this.value = objectRefVal;
    }
}
