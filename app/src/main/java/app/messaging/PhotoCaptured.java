/*
 * Session event carrying the captured photo. Equality compares the session and then the photo, and
 * the hash folds the photo into the session hash through hashWith.
 */
package app.messaging;

public final class PhotoCaptured implements SessionEvent {
    public LruCacheState session;
    public CapturedPhoto photo;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PhotoCaptured)) {
                return false;
            } else {
                PhotoCaptured that = (PhotoCaptured)other;
                // Because the session is checked first, events with different sessions are
                // rejected before their photos are compared.
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }

                if (!Preconditions2.areEqual(this.photo, that.photo)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineErrors.hashOf(this.session);
        return CoroutineErrors.hashWith(this.photo, hash);
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        CapturedPhoto photo = this.photo;
        StringBuilder builder = CollectionFactory.newBuilder(session, "PhotoCaptured(session=");
        // The separator between session and photo in the text comes from the string table at index
        // 73.
        String separator = StringTable13.getStringByIndex(73);
        return MessagingUtils2.appendWrapped(photo, separator, builder);
    }
}
