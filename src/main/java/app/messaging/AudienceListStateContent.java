/*
 * Immutable StateContent of six Strings, whose equality compares all six fields in order and whose
 * hash folds in every field.
 */
package app.messaging;

public final class AudienceListStateContent extends StateContent {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

  public  AudienceListStateContent(String first, String second, String third, String fourth, String fifth, String sixth) {
        // Only fourth, fifth and sixth go through requireNonNulls, before super() runs, so if that
        // call throws, no field is assigned. This constructor does not check first, second or
        // third.
        AppUtils.requireNonNulls(fourth, fifth, sixth);
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AudienceListStateContent) {
                AudienceListStateContent that = (AudienceListStateContent)other;
                return Preconditions2.areEqual(this.first, that.first)
                    && Preconditions2.areEqual(this.second, that.second)
                    && Preconditions2.areEqual(this.third, that.third)
                    && Preconditions2.areEqual(this.fourth, that.fourth)
                    && Preconditions2.areEqual(this.fifth, that.fifth)
                    && Preconditions2.areEqual(this.sixth, that.sixth);
            } else
                return false;
        }
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHash(this.first);
       int combined = StringFormatter3.combineStringHash(this.second, result);
        result = MiscUtils.hashCodeOrZero(this.third);
        // The first three fields combine as in the three-field contents. Multiplying their sum by
        // 31 shifts it before fourth, fifth and sixth are each folded in, with the running value
        // as the seed.
        result = (combined + result) * 31;
        result = StringFormatter3.combineStringHash(this.fourth, result);
        result = StringFormatter3.combineStringHash(this.fifth, result);
        result = MessagingHelpers2.hashWithSeed(this.sixth, result);
        return result;
    }
}
