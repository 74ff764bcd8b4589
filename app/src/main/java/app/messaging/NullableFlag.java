/*
 * Immutable pair of a nullable Boolean and a set flag. value may be null and is compared with
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableFlag extends DataClassSuper {
    public final boolean isSet;
    public final Boolean value;

    /**
     * The parameters are value then isSet, the reverse of the field order, so callers pass the
     * Boolean first.
     */
    public NullableFlag(Boolean value, boolean isSet) {
        super(0);
        this.isSet = isSet;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableFlag)) return false;
        NullableFlag that = (NullableFlag) other;
        return this.isSet == that.isSet
            && Preconditions2.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return BoolHash.seed(isSet) + StringFormatter3.hashOrZero(value);
    }

}
