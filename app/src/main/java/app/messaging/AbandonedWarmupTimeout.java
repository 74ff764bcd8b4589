/*
 * Session event whose equality, hash and text depend only on the session it refers to.
 */
package app.messaging;

public final class AbandonedWarmupTimeout implements SessionEvent {
    public LruCacheState session;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AbandonedWarmupTimeout)) {
                return false;
            } else {
                AbandonedWarmupTimeout that = (AbandonedWarmupTimeout)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on session directly, so the event needs a non-null session to be hashed.
        return this.session.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("AbandonedWarmupTimeout(session=", this.session);
    }
}
