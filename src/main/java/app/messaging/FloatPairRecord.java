package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Two primitive floats and a flag. The floats are compared through FloatUtils.areEqual and the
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
        // The floats go through FloatUtils.areEqual rather than ==, so equality follows that
        // helper's rule for float values.
        if (!FloatUtils.areEqual(this.primaryValue, that.primaryValue)) return false;
        if (!FloatUtils.areEqual(this.secondaryValue, that.secondaryValue)) return false;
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
