/*
 * A millisecond timestamp paired with a label, equal only when both match, with a hash built from
 * both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampedLabel extends DataClassSuper {
    public long timestampMs;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The label goes through ObjectEquality, and the timestamp must match exactly.
            return (obj instanceof TimestampedLabel) && ObjectEquality.areEqual(this.label, ((TimestampedLabel) obj).label) && this.timestampMs == ((TimestampedLabel) obj).timestampMs;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The label's string hash is the seed, and LongHashes folds the timestamp into it.
        return LongHashes.hashLongInto(this.timestampMs, ObjectHashes.stringHash(this.label));
    }

    public TimestampedLabel() {
        super(0);
    }
}
