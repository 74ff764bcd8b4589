/*
 * Holds a label string with count and limit ints, and two instances are equal when all three
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledCounts extends DataClassSuper {
    public int count;
    public int limit;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // label is compared first, and the two ints are then compared by value.
            return (obj instanceof LabeledCounts) && Preconditions2.areEqual(this.label, ((LabeledCounts) obj).label) && this.count == ((LabeledCounts) obj).count && this.limit == ((LabeledCounts) obj).limit;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.label);
        // label's hash plus count, times 31, plus limit: a hash of 5, count 1 and limit 2 give
        // (5+1)*31+2 = 188.
        return ((result + this.count) * 31) + this.limit;
    }

    public LabeledCounts() {
        super(0);
    }
}
