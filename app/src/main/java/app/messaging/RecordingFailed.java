/*
 * Session event reporting a failed recording. Two events are equal only when the session and the
 * exception both match, and the hash folds the error into the session hash.
 */
package app.messaging;

public final class RecordingFailed implements SessionEvent {
    public LruCacheState session;
    public Exception error;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RecordingFailed)) {
                return false;
            } else {
                RecordingFailed that = (RecordingFailed)other;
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
        // The session hash is computed first and then passed with the error to hashWith.
        int hash = CoroutineErrors.hashOf(this.session);
        return CoroutineErrors.hashWith(this.error, hash);
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        StringBuilder builder = CollectionFactory.newBuilder(session, "RecordingFailed(session=");
        return MessagingUtils2.appendWrapped(this.error, ", error=", builder);
    }
}
