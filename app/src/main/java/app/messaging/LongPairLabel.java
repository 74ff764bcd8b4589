/*
 * Holds two longs and a label; equals compares the label, then first, then second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongPairLabel extends DataClassSuper {
    public long first;
    public long second;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LongPairLabel) {
            LongPairLabel other = (LongPairLabel) obj;
            return Preconditions2.areEqual(this.label, other.label) && this.first == other.first && this.second == other.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built outward from the label's hash: first goes in through
        // addLongHashScaled, and second follows through combineLongHash.
        return StringFormatter3.combineLongHash(this.second, StringFormatter3.addLongHashScaled(this.first, CoroutineUtils.hashCodeOrZero(this.label)));
    }

    public LongPairLabel() {
        super(0);
    }
}
