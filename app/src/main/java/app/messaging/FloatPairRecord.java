package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Two primitive floats and a flag. The floats are compared through FloatComparator.floatsEqual and the
 * flag with !=, and the hash combines the same three fields.
 */
public final class FloatPairRecord extends DataClassSuper {

    public float primaryValue;
    public float secondaryValue;
    public boolean flag;

    public FloatPairRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FloatPairRecord)) return false;
        FloatPairRecord that = (FloatPairRecord) o;
        // The floats go through FloatComparator.floatsEqual rather than ==, so equality follows that
        // helper's rule for float values.
        if (!FloatComparator.floatsEqual(this.primaryValue, that.primaryValue)) return false;
        if (!FloatComparator.floatsEqual(this.secondaryValue, that.secondaryValue)) return false;
        if (this.flag != that.flag) return false;
        return true;
    }

    @Override public int hashCode() {
        // primaryValue is hashed by LayoutHelpers.hashFloat and combined with secondaryValue, and
        // the flag is folded into the result last.
        int hash = MiscUtils.combineFloatHash(LayoutHelpers.hashFloat(primaryValue), secondaryValue);
        return BooleanHashHelper.hashBoolean(flag, hash);
    }
}
