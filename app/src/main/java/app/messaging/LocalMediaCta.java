/*
 * Holds display text and a deep link url, and both strings decide equality, feed the hash and
 * appear in toString.
 */
package app.messaging;

/**
 * Local media CTA for grid item.
 */
public final class LocalMediaCta {
    public String text;
    public String deeplinkUrl;

    @Override public String toString() {
        return PairFormatter.formatPair("LocalMediaCta(text=", text, ", deeplinkUrl=", deeplinkUrl);
    }
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(text);
        return StringHashes.addSafeHash(deeplinkUrl, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalMediaCta)) return false;
        LocalMediaCta that = (LocalMediaCta) o;
        // Because of the short-circuit, deeplinkUrl is compared only once the text values already
        // match, and the result is the same either way.
        return Preconditions2.areEqual(this.text, that.text)
                && Preconditions2.areEqual(this.deeplinkUrl, that.deeplinkUrl);
    }
}
