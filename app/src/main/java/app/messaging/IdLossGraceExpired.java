/*
 * Session event that pairs a session with a count; two events are equal only when both the session
 * and the count match.
 */
package app.messaging;

public final class IdLossGraceExpired implements SessionEvent {
    public LruCacheState session;
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IdLossGraceExpired)) {
                return false;
            } else {
                IdLossGraceExpired that = (IdLossGraceExpired)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }

                if (this.count != that.count) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The count is added to hashOf(session) without weighting, so a count of 3 adds exactly 3
        // to the session's hash.
        return CoroutineErrors.hashOf(this.session) + this.count;
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        int count = this.count;
        // The text starts with the session, then a separator taken from the string table, then the
        // count.
        StringBuilder builder = CollectionFactory.newBuilder(session, "IdLossGraceExpired(session=");
        return BundleReader.appendIntField(StringTable2.lookupString(35), builder, count);
    }
}
