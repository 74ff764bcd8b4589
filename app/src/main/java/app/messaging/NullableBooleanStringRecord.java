/*
 * Pairs a nullable Boolean with a string; equality compares second first, then first, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableBooleanStringRecord extends DataClassSuper {
    public Boolean first;
    public String second;

    public NullableBooleanStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof NullableBooleanStringRecord && Preconditions2.areEqual(this.second, ((NullableBooleanStringRecord) array).second) && Preconditions2.areEqual(this.first, ((NullableBooleanStringRecord) array).first);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: second's hash, or zero from hashCodeOrZero, is
        // scaled by 31 before first's boxed Boolean hash is added.
        return MiscUtils.hashCodeOrZero(this.second) * 31 + ProviderFactory.nullableHash(this.first);
    }
}
