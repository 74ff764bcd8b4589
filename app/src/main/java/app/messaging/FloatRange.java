/*
 * Holds a min and max float. Each bound is compared through FloatComparator.approxEquals, and the
 * hash feeds min and then max through LayoutHelpers' float hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatRange extends DataClassSuper {
    public float min;
    public float max;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatRange)) return false;
        FloatRange other = (FloatRange) obj;
        return FloatComparator.floatsEqual(this.min, other.min)
                && FloatComparator.floatsEqual(this.max, other.max);
    }

    @Override
    public int hashCode() {
        int minHash = LayoutHelpers.hashFloat(this.min);
        return LayoutHelpers.combineHashFloat(minHash, this.max);
    }

    /**
     * Both bounds start at 0.0f and are assigned directly by callers; nothing here checks that min
     * is at most max.
     */
    public FloatRange() {
        super(0);
    }
}
