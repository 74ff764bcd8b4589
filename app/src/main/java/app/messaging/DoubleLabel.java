/*
 * A double value paired with a label, with equality and hash over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DoubleLabel extends DataClassSuper {
    public double value;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which ==
            // does not.
            return (obj instanceof DoubleLabel) && Double.compare(this.value, ((DoubleLabel) obj).value) == 0 && ObjectEquality.areEqual(this.label, ((DoubleLabel) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value's hash is scaled by 31, then the label's hash is added.
        return (DoubleHasher.hashDouble(this.value) * 31) + NullSafeHashes.hashCodeOrZero(this.label);
    }

    public DoubleLabel() {
        super(0);
    }
}
