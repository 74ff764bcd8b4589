/*
 * Session event asking for a recording; equality, hash and text all depend only on the session.
 */
package app.messaging;

public final class RecordingRequested implements SessionEvent {
    public LruCacheState session;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RecordingRequested)) {
                return false;
            } else {
                RecordingRequested that = (RecordingRequested)other;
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
        return MessagingUtils2.formatWithParen("RecordingRequested(session=", this.session);
    }
}
