/*
 * Holds a url and link text as a value type where both strings decide equality and hashing.
 */
package app.messaging;

public final class OpenLink {
    public String url;
    public String text;

    @Override public String toString() { return PairFormatter.formatPair("OpenLink(url=", url, ", text=", text); }
    @Override public int hashCode() {
        // The text hash is added to the url-based hash directly, with no multiplier between them.
        return HashHelper.leadingStringHash(url) + MiscUtils.hashCodeOrZero(text);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenLink)) return false;
        OpenLink that = (OpenLink) o;
        if (!Preconditions2.areEqual(this.url, that.url)) return false;
        if (!Preconditions2.areEqual(this.text, that.text)) return false;
        return true;
    }
}
