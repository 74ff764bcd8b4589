/*
 * A composite key of three public strings with matching equals and hashCode. The instanceof test
 * keeps it from ever equalling a StringTripleKey that holds the same values.
 */
package app.messaging;

public final class TripleStringKey extends KeyBase {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleStringKey)) {
            return false;
        }
        TripleStringKey tripleStringKey = (TripleStringKey) obj;
        return Preconditions2.areEqual(this.firstValue, tripleStringKey.firstValue) && Preconditions2.areEqual(this.secondValue, tripleStringKey.secondValue) && Preconditions2.areEqual(this.thirdValue, tripleStringKey.thirdValue);
    }

    @Override
    public int hashCode() {
        // The hash nests the same helpers as equals compares fields, starting from firstValue and
        // ending with thirdValue.
        return IteratorUtil.hashWithSeed(this.thirdValue, StringConcat.hashWithSeed(this.secondValue, CoroutineErrors.hash(this.firstValue)));
    }
}
