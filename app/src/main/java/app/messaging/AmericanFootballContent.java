/*
 * Sports content that wraps American football details; equality and hashing delegate to the
 * wrapped details.
 */
package app.messaging;

public final class AmericanFootballContent implements SportsContent {
    public FootballDetails content;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AmericanFootballContent)) {
                return false;
            }
            return Preconditions2.areEqual(this.content, ((AmericanFootballContent) other).content);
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
        return MessagingUtils2.formatWithParen("AmericanFootball(content=", this.content);
    }
}
