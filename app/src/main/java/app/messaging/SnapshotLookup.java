/*
 * Wraps a map as a snapshot source whose lookups key the map by each cache key's keyValue(), with
 * equality and hashing taken from the wrapped map.
 */
package app.messaging;

import java.util.Map;

public final class SnapshotLookup implements SnapshotSource3 {
    public final Map snapshot;

    public SnapshotLookup(Map map) {
        this.snapshot = map;
    }

    @Override
    public final CacheValue2 lookup(CacheKey10 cacheKey) {
        // A key with no entry in the map yields null.
        return (CacheValue2) this.snapshot.get(cacheKey.keyValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SnapshotLookup)) {
            return false;
        }
        Map map = this.snapshot;
        Map map2 = ((SnapshotLookup) obj).snapshot;
        // The same map reference, including both being null, counts as equal before falling back
        // to map equality.
        if (map == map2 || (map != null && Preconditions2.areEqual(map, map2))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.concat("Snapshot(snapshot=", this.snapshot);
    }
}
