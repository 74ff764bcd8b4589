/*
 * Holds an index, a count and a label string, and two instances are equal when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextRange extends DataClassSuper {
    public int index;
    public int count;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // count is compared before index, and both are ints compared by value.
            return (obj instanceof TextRange) && this.count == ((TextRange) obj).count && this.index == ((TextRange) obj).index && Preconditions2.areEqual(this.label, ((TextRange) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // count leads the int part: count 1 and index 2 give (1*31+2)*31 = 1023, and label's hash
        // is added to that unweighted.
        return MiscUtils.hashCodeOrZero(this.label) + ((this.count * 31) + this.index) * 31;
    }

    public TextRange() {
        super(0);
    }
}
