/*
 * Session event for a first-frame timeout; equality, hash and text use only the referenced
 * session.
 */
package app.messaging;

public final class FirstFrameTimeout implements SessionEvent {
    public LruCacheState session;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FirstFrameTimeout)) {
                return false;
            } else {
                FirstFrameTimeout that = (FirstFrameTimeout)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences session directly, so hashing requires a non-null session.
        return this.session.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("FirstFrameTimeout(session=", this.session);
    }
}
