/*
 * Immutable StateContent of three Strings, equal to another instance only when first, second and
 * third all match in place.
 */
package app.messaging;

public final class DefaultStateContent extends StateContent {
    public final String first;
    public final String second;
    public final String third;

    public DefaultStateContent(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DefaultStateContent) {
                DefaultStateContent that = (DefaultStateContent)other;
                return Preconditions2.areEqual(this.first, that.first)
                    && Preconditions2.areEqual(this.second, that.second)
                    && Preconditions2.areEqual(this.third, that.third);
            } else
                return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash of first seeds the hash of second, and result is then overwritten with the hash
        // of third, so combined has to be captured first.
        int result = CoroutineUtils.stringHash(this.first);
       int combined = StringFormatter3.combineStringHash(this.second, result);
        result = MiscUtils.hashCodeOrZero(this.third);
        // The hash of third joins by plain addition, without a multiplier.
        return combined + result;
    }
}
