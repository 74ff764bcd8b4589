/*
 * Holds two strings and a long timestamp, and all three fields are compared in equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledTimestamp extends DataClassSuper {
    public String first;
    public String second;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LabeledTimestamp) {
            LabeledTimestamp other = (LabeledTimestamp) obj;
            // second is compared before first here, the reverse of their declared order.
            return Preconditions2.areEqual(this.second, other.second) && Preconditions2.areEqual(this.first, other.first) && this.timestamp == other.timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // second's hash is the seed, combineStringHash adds first, and hashLongInto mixes in the
        // timestamp last, so the strings enter in the same order that equals checks them.
        return HatchChatUtils.hashLongInto(this.timestamp, StringFormatter3.combineStringHash(this.first, CoroutineUtils.hashCodeOrZero(this.second)));
    }

    public LabeledTimestamp() {
        super(0);
    }
}
