/*
 * Session event for an expired stop delay; only the session takes part in equality, hash and text.
 */
package app.messaging;

public final class StopDelayExpired implements SessionEvent {
    public LruCacheState session;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StopDelayExpired)) {
                return false;
            } else {
                StopDelayExpired that = (StopDelayExpired)other;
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
        return MessagingUtils2.formatWithParen("StopDelayExpired(session=", this.session);
    }
}
