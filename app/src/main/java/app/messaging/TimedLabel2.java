package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Couples a label string with a long timestamp. Equality checks both, and the hash seeds from the
 * label before hashLongInto mixes in the timestamp.
 */
public final class TimedLabel2 extends DataClassSuper {
    public String label;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedLabel2)) return false;
        TimedLabel2 other = (TimedLabel2) obj;
        // Timestamps are compared exactly, so two otherwise identical labels that differ by one
        // unit of time are unequal.
        return Preconditions2.areEqual(this.label, other.label)
                && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.nullableHash(this.label);
        return HatchChatUtils.hashLongInto(this.timestamp, result);
    }

    public TimedLabel2() {
        super(0);
    }
}
