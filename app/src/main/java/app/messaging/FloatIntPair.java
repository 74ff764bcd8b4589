package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a float with an int. The int is compared directly and the float through Float.compare, and
 * the hash folds the float into the int times 31.
 */
public final class FloatIntPair extends DataClassSuper {
    public float floatValue;
    public int intValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatIntPair)) return false;
        FloatIntPair other = (FloatIntPair) obj;
        // Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f, unlike
        // ==.
        return this.intValue == other.intValue && Float.compare(this.floatValue, other.floatValue) == 0;
    }

    @Override
    public int hashCode() {
        // An intValue of 2 gives the seed 62 before the float is combined in.
        return LayoutHelpers.combineHashFloat(this.intValue * 31, this.floatValue);
    }

    public FloatIntPair() {
        super(0);
    }
}
