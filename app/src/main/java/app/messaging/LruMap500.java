/*
 * Bounded least-recently-used cache of Object pairs.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-order LRU map holding at most 500 entries.
 */
public final class LruMap500
        extends LinkedHashMap<Object, Object>
{
    public final int maxSize = 500;

    public LruMap500() {
        // The true flag selects access order, so a get moves the entry to the end and delays its
        // eviction.
        super(500, 0.75f, true);
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
