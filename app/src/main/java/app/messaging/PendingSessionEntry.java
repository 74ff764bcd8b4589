/*
 * Immutable record of a session report that has no match yet. SessionValidator stores one on a
 * first report, and SessionCleanupRunnable removes it after 30 seconds, reading key, keyHash and
 * createdAt to sync it. equals and hashCode compare all four fields.
 */
package app.messaging;

public final class PendingSessionEntry extends SessionEntry {
    public final long createdAt;
    public final int keyHash;
    public final String tag;
    public final SessionKey key;

    public PendingSessionEntry(SessionKey key, String tag, int keyHash, long createdAt) {
        this.createdAt = createdAt;
        this.keyHash = keyHash;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PendingSessionEntry) {
                PendingSessionEntry other = (PendingSessionEntry) o;
                if (createdAt == other.createdAt
                        && keyHash == other.keyHash
                        && Preconditions2.areEqual(tag, other.tag)
                        && Preconditions2.areEqual(key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long createdAt = this.createdAt;
        // Folds the fields in a fixed order: createdAt and keyHash first, then tag, then key, so
        // entries with equal fields hash alike.
        int i = (AppointmentEventHelper.hashLong(createdAt) + keyHash) * 31;
        int i1 = StringFormatter3.combineStringHash(tag, i);
        return CoroutineUtils.combineHash(key, i1);
    }
}
