/*
 * Holds three strings and a long timestamp; equals compares first, third, second and then the
 * timestamp.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleLabel extends DataClassSuper {
    public String first;
    public String third;
    public String second;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TripleLabel) {
            TripleLabel other = (TripleLabel) obj;
            return Preconditions2.areEqual(this.first, other.first) && Preconditions2.areEqual(this.third, other.third) && Preconditions2.areEqual(this.second, other.second) && this.timestamp == other.timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is nested from the inside: first's hash seeds it, combineStringHash adds third
        // and then second, and hashLongInto mixes in the timestamp last, following the same order
        // as equals.
        return HatchChatUtils.hashLongInto(this.timestamp, StringFormatter3.combineStringHash(this.second, StringFormatter3.combineStringHash(this.third, CoroutineUtils.hashCodeOrZero(this.first))));
    }

    public TripleLabel() {
        super(0);
    }
}
