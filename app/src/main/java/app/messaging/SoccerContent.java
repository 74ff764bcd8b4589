/*
 * Sports content that wraps soccer details; equality and hashing delegate to the wrapped details.
 */
package app.messaging;

public final class SoccerContent implements SportsContent {
    public SoccerDetails content;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SoccerContent)) {
                return false;
            }
            return Preconditions2.areEqual(this.content, ((SoccerContent) other).content);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // content must be non-null here, because its hashCode is called directly.
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Soccer(content=", this.content);
    }
}
