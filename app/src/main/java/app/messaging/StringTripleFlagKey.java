/*
 * A composite key of three strings and a flag whose equals and hashCode use the same four fields,
 * so equal keys hash alike. The fields are public and mutable, so changing one while the key sits
 * in a hash-based collection leaves it under its old hash.
 */
package app.messaging;

public final class StringTripleFlagKey extends KeyBase {
    public String firstValue;
    public boolean flag;
    public String secondValue;
    public String thirdValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTripleFlagKey)) {
            return false;
        }
        StringTripleFlagKey stringTripleFlagKey = (StringTripleFlagKey) obj;
        // The string fields go through areEqual, and the primitive flag is compared directly; only
        // another StringTripleFlagKey can be equal.
        return Preconditions2.areEqual(this.firstValue, stringTripleFlagKey.firstValue) && Preconditions2.areEqual(this.secondValue, stringTripleFlagKey.secondValue) && Preconditions2.areEqual(this.thirdValue, stringTripleFlagKey.thirdValue) && this.flag == stringTripleFlagKey.flag;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out: firstValue seeds it, secondValue and then thirdValue are
        // folded in, and the flag is combined last.
        return BooleanHashHelper.combine(this.flag, IteratorUtil.hashWithSeed(this.thirdValue, StringConcat.hashWithSeed(this.secondValue, CoroutineErrors.hash(this.firstValue))));
    }
}
