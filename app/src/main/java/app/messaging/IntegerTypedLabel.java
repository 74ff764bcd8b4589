/*
 * Groups an Integer, two strings and an ImmutableList into one value used with equals and hashCode.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerTypedLabel extends DataClassSuper {
    public Integer A00;
    public String A01;
    public String A02;
    public ImmutableList A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntegerTypedLabel) && Equality.areEqual(this.A01, ((IntegerTypedLabel) obj).A01) && Equality.areEqual(this.A02, ((IntegerTypedLabel) obj).A02) && Equality.areEqual(this.A03, ((IntegerTypedLabel) obj).A03) && this.A00 == ((IntegerTypedLabel) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // A00 must be non-null, because it is unboxed with intValue(). A value of 1 passes
        // "SUGGESTED" to StateUtils.mixEnumHash and any other value passes "SAYT", together with
        // that int and the hash of the remaining fields times 31.
        return StateUtils.mixEnumHash(1 != this.A00.intValue() ? "SAYT" : "SUGGESTED", this.A00.intValue(), (StringFormatter3.mixStringHash(this.A02, CoroutineErrors.startStringHash(this.A01)) + StringFormatter3.hashOrZero(this.A03)) * 31);
    }

    public IntegerTypedLabel() {
        super(0);
    }
}
