/*
 * An immutable copy of a cache's entries at one moment, compared and hashed by its entries.
 */
package app.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheSnapshot {
    public final Map snapshot;

    public CacheSnapshot(Map map) {
        this.snapshot = Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CacheSnapshot && this.snapshot.equals(((CacheSnapshot) obj).snapshot));
    }

    @Override
    public int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public String toString() {
        return "CacheSnapshot(snapshot=" + this.snapshot + ")";
    }
}
