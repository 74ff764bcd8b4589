/*
 * An immutable value for one published pool snapshot. Its equals compares every field, and its
 * hashCode folds in all of them, so equal contents hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SnapshotState extends DataClassSuper {
    public final int generation;
    public final long timestampMs;
    public final boolean enabled;
    public final long sizeBytes;
    public final int count;
    public final long lastAccess;
    public final long hitCount;
    public final long missCount;

    /**
     * The argument order differs from the field order: count comes second and enabled last.
     * SessionPool passes its epoch as count and its filled counter as generation.
     */
    public SnapshotState(int generation, int count, long timestampMs, long sizeBytes, long lastAccess, long hitCount, long missCount, boolean enabled) {
        super(0);
        this.generation = generation;
        this.timestampMs = timestampMs;
        this.enabled = enabled;
        this.sizeBytes = sizeBytes;
        this.count = count;
        this.lastAccess = lastAccess;
        this.hitCount = hitCount;
        this.missCount = missCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapshotState)) return false;
        SnapshotState o = (SnapshotState) other;
        return this.generation == o.generation
                && this.timestampMs == o.timestampMs
                && this.enabled == o.enabled
                && this.sizeBytes == o.sizeBytes
                && this.count == o.count
                && this.lastAccess == o.lastAccess
                && this.hitCount == o.hitCount
                && this.missCount == o.missCount;
    }

    @Override
    public final int hashCode() {
        // Starts from generation times 31 and folds each remaining field in through the mix
        // helpers. Count is added directly, followed by one extra multiply by 31.
        int result = this.generation * 31;
        result = StringFormatter3.mixLong(this.timestampMs, result);
        result = BooleanHashHelper.mixBoolean(this.enabled, result);
        result = (StringFormatter3.mixLong(this.sizeBytes, result) + this.count) * 31;
        result = StringFormatter3.mixLong(this.lastAccess, result);
        result = StringFormatter3.mixLong(this.hitCount, result);
        // Folds the final long inline by XORing its high and low 32-bit halves, the same split
        // Long.hashCode uses, with no trailing multiply.
        return result + (int)(this.missCount ^ this.missCount >>> 32);
    }
}
