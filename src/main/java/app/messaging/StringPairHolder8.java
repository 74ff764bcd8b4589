/*
 * Holds two Strings and treats holders as equal when both strings match in the same order.
 */
package app.messaging;

public final class StringPairHolder8 extends ValueHolderBase {
    public String first;
    public String second;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof StringPairHolder8) {
                StringPairHolder8 that = (StringPairHolder8)other;
                return Preconditions2.areEqual(first, that.first) && Preconditions2.areEqual(second, that.second);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {

        // The hash of first seeds the hash of second, so both strings feed the result and the
        // order of the fields matters.
        int result = CoroutineUtils.stringHash(first);
        return MessagingHelpers2.hashWithSeed(second, result);
    }

}
