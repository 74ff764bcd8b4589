/*
 * Plain text content whose equality compares text through Preconditions2.areEqual.
 */
package app.messaging;

public final class TextContent implements TextualContent {
    public String text;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextContent)) {
                return false;
            }
            return Preconditions2.areEqual(this.text, ((TextContent) other).text);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This calls text.hashCode directly, so text must be set before the object is hashed.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.concatWithPrefix("Text(text=", this.text);
    }
}
