/*
 * Immutable triple of Strings used as a StateContent, equal to another when all three strings
 * match position by position.
 */
package app.messaging;

public final class AltStateContent extends StateContent {
    public final String first;
    public final String second;
    public final String third;

    public AltStateContent(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AltStateContent) {
                AltStateContent that = (AltStateContent)other;
                return Preconditions2.areEqual(this.first, that.first)
                    && Preconditions2.areEqual(this.second, that.second)
                    && Preconditions2.areEqual(this.third, that.third);
            } else
                return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash of first seeds the hash of second through combineStringHash. The variable
        // result is then reused for the hash of third, so combined must be taken before that
        // overwrite.
        int result = CoroutineUtils.stringHash(this.first);
       int combined = StringFormatter3.combineStringHash(this.second, result);
        result = MiscUtils.hashCodeOrZero(this.third);
        // The hash of third is added rather than multiplied in.
        return combined + result;
    }
}
