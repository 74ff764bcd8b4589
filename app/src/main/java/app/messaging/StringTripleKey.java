/*
 * A composite key of three strings that are compared and hashed in the same order. Because of the
 * instanceof test, it never equals a TripleStringKey, even though the two types have the same
 * fields.
 */
package app.messaging;

public final class StringTripleKey extends KeyBase {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTripleKey)) {
            return false;
        }
        StringTripleKey stringTripleKey = (StringTripleKey) obj;
        return Preconditions2.areEqual(this.firstValue, stringTripleKey.firstValue) && Preconditions2.areEqual(this.secondValue, stringTripleKey.secondValue) && Preconditions2.areEqual(this.thirdValue, stringTripleKey.thirdValue);
    }

    @Override
    public int hashCode() {
        // firstValue seeds the hash, and secondValue and then thirdValue are folded into it,
        // matching the fields compared in equals.
        return IteratorUtil.hashWithSeed(this.thirdValue, StringConcat.hashWithSeed(this.secondValue, CoroutineErrors.hash(this.firstValue)));
    }
}
