/*
 * Immutable value holding two cache snapshots, one for session data and one sessionless, that is
 * compared and hashed by both fields.
 */
package app.messaging;

public final class CacheSnapshotPair {
    public final CacheSnapshot sessionCacheSnapshot;
    public final CacheSnapshot sessionlessCacheSnapshot;

    public CacheSnapshotPair(CacheSnapshot cacheSnapshot, CacheSnapshot cacheSnapshot2) {
        this.sessionCacheSnapshot = cacheSnapshot;
        this.sessionlessCacheSnapshot = cacheSnapshot2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheSnapshotPair)) {
            return false;
        }
        CacheSnapshotPair pair = (CacheSnapshotPair) obj;
        // The session snapshot is dereferenced directly, so it must be non-null here, while the
        // sessionless snapshot may be null on either side.
        return this.sessionCacheSnapshot.equals(pair.sessionCacheSnapshot) && Preconditions2.areEqual(this.sessionlessCacheSnapshot, pair.sessionlessCacheSnapshot);
    }

    @Override
    public int hashCode() {
        // The two hashes are added, and a null sessionless snapshot contributes zero, so hashing
        // matches the null-tolerant equality.
        return CoroutineUtils.hashOf(this.sessionCacheSnapshot) + HashCodes.hashOrZero(this.sessionlessCacheSnapshot);
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(this.sessionlessCacheSnapshot, ", sessionlessCacheSnapshot=",
                CollectionFactory.newBuilder(this.sessionCacheSnapshot, "Snapshot(sessionCacheSnapshot="));
    }
}
