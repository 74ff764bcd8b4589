/*
 * Mutable counterpart of PendingSessionEntry that carries a SessionPayload2. reportSession
 * consumes it when a matching report arrives, and the cleanup run syncs it with isPending false
 * once it is 30 seconds old.
 */
package app.messaging;

public final class ValidatedSessionEntry extends SessionEntry {
    public int keyHash;
    public long createdAt;
    public SessionPayload2 payload;
    public String tag;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidatedSessionEntry) {
                ValidatedSessionEntry other = (ValidatedSessionEntry) o;
                if (createdAt == other.createdAt
                        && keyHash == other.keyHash
                        && Preconditions2.areEqual(tag, other.tag)
                        && Preconditions2.areEqual(payload, other.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds createdAt and keyHash, then tag, then payload; because equals and hashCode read
        // non-final fields, changing one changes the entry's equality.
        long createdAt = this.createdAt;
        int i = (AppointmentEventHelper.hashLong(createdAt) + keyHash) * 31;
        int i1 = StringFormatter3.combineStringHash(tag, i);
        return CoroutineUtils.combineHash(payload, i1);
    }
}
