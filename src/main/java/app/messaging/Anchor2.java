/*
 * Immutable link anchor with a required token and an optional label and url; toString labels it
 * Anchor rather than Anchor2.
 */
package app.messaging;

public final class Anchor2 {
    public final String label;
    public final String token;
    public final String url;

    public Anchor2(String token, String str, String str2) {
        this.token = token;
        this.label = str;
        this.url = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // token is compared with its own equals, so it is expected to be non-null; label and
            // url may be null.
            return (obj instanceof Anchor2) && this.token.equals(((Anchor2) obj).token) && Preconditions2.areEqual(this.label, ((Anchor2) obj).label) && Preconditions2.areEqual(this.url, ((Anchor2) obj).url);
        }
        return true;
    }

    public int hashCode() {
        // The token and label hashes are added before the 31 multiplier, and the url hash is added
        // after it.
        return ((CoroutineUtils.hashOf(this.token) + MiscUtils.hashOrZero(this.label)) * 31) + MessagingHelpers2.safeHash(this.url);
    }

    public String toString() {
        return Strings2.concatSevenStrings("Anchor(token=", this.token, ", label=", this.label, ", url=", this.url, ")");
    }
}
