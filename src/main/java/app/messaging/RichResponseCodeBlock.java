/*
 * Immutable code block holding source text and a required type string, compared and hashed by
 * both.
 */
package app.messaging;

public final class RichResponseCodeBlock {
    public final String code;
    public final String type;

    public RichResponseCodeBlock(String code, String type) {
        // Only type is checked here, but equals also calls code.equals, so code is expected to be
        // non-null too.
        Preconditions2.checkNotNullParameter(type);
        this.code = code;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RichResponseCodeBlock) && this.code.equals(((RichResponseCodeBlock) obj).code) && this.type.equals(((RichResponseCodeBlock) obj).type);
        }
        return true;
    }

    public int hashCode() {
        // The code hash is passed as the seed into which the type hash is combined.
        return MessagingHelpers2.hashWithSeed(this.type, CoroutineUtils.hashOf(this.code));
    }

    public String toString() {
        return DrawableFactory.concatFourStrings("RichResponseCodeBlock(code=", this.code, ", type=", this.type);
    }
}
