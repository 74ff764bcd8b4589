/*
 * Link content made of display text, a URL and a token. All three fields decide equality and feed
 * the hash.
 */
package app.messaging;

public final class LinkContent implements TextualContent {

    public String text;
    public String url;
    public String token;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LinkContent)) {
                return false;
            }
            LinkContent otherLink = (LinkContent) other;
            return Preconditions2.areEqual(this.text, otherLink.text)
                    && Preconditions2.areEqual(this.url, otherLink.url)
                    && Preconditions2.areEqual(this.token, otherLink.token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from text and folds in url. It then adds the token's hash from
        // MiscUtils.hashCodeOrZero rather than multiplying again.
        int textHash = CoroutineUtils.hashOrZero(this.text);
        int urlHash = StringFormatter3.combineStringHash(this.url, textHash);
        return MiscUtils.hashCodeOrZero(this.token) + urlHash;
    }

    @Override
    public String toString() {
        String str = this.text;
        String str2 = this.url;
        String str3 = this.token;
        return Strings2.concatSevenStrings("Link(text=", str, ", url=", str2, ", token=", str3, ")");
    }
}
