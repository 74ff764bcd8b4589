/*
 * Holds two longs and a label; equals checks the label, then second, then first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongPair5 extends DataClassSuper {
    public long first;
    public long second;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LongPair5) {
            LongPair5 other = (LongPair5) obj;
            return Preconditions2.areEqual(this.label, other.label) && this.second == other.second && this.first == other.first;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built outward from the label's hash: addLongHashScaled folds in second, and
        // combineLongHash then folds in first.
        return StringFormatter3.combineLongHash(this.first, StringFormatter3.addLongHashScaled(this.second, CoroutineUtils.hashCodeOrZero(this.label)));
    }

    public LongPair5() {
        super(0);
    }
}
