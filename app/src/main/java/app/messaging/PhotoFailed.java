/*
 * Session event reporting a failed photo. Equality needs both the session and the exception to
 * match, and the hash combines the two through hashOf and hashWith.
 */
package app.messaging;

public final class PhotoFailed implements SessionEvent {
    public LruCacheState session;
    public Exception error;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PhotoFailed)) {
                return false;
            } else {
                PhotoFailed that = (PhotoFailed)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }

                if (!Preconditions2.areEqual(this.error, that.error)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The session hash is computed first and the error is folded into it, matching the order
        // equals compares them.
        int hash = CoroutineErrors.hashOf(this.session);
        return CoroutineErrors.hashWith(this.error, hash);
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        StringBuilder builder = CollectionFactory.newBuilder(session, "PhotoFailed(session=");
        return MessagingUtils2.appendWrapped(this.error, ", error=", builder);
    }
}
