/*
 * Immutable entry of a label, a millisecond timestamp and an active flag, with equality and hash
 * over all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadEntry3 extends DataClassSuper {
    public final String label;
    public final long timestampMs;
    public final boolean isActive;

    /**
     * Takes the timestamp first, although the label is the first field; all three are stored as
     * passed.
     */
    public ThreadEntry3(long timestampMs, String label, boolean isActive) {
        super(0);
        this.label = label;
        this.timestampMs = timestampMs;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadEntry3)) return false;
        ThreadEntry3 that = (ThreadEntry3) other;
        return Preconditions2.areEqual(this.label, that.label)
            && this.timestampMs == that.timestampMs
            && this.isActive == that.isActive;
    }

    @Override
    public int hashCode() {
        // Mixed in the order label, timestampMs, isActive, and changing that order changes every
        // hash.
        int result = CoroutineUtils.stringHash(label);
        result = EventMatcher.mixLong(timestampMs, result);
        return BoolHash.finish(isActive, result);
    }

}
