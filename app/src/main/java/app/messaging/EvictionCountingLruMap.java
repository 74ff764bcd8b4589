/*
 * LRU cache whose limit and eviction tally both live on a shared LruStatsOwner, so a change to
 * owner.maxSize takes effect on the next insert.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-order LRU map bounded by the owner's maxSize.
 * On eviction, increments {@link LruStatsOwner#evictionCount} so callers can report
 * the number of records removed.
 */
public final class EvictionCountingLruMap
        extends LinkedHashMap<Object, Object>
{
    public final LruStatsOwner owner;

    public EvictionCountingLruMap(LruStatsOwner owner) {
        super(16, 0.75f, true);
        this.owner = owner;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with owner.maxSize 2, inserting a third key makes size 3, increments
        // evictionCount and drops the least recently used entry.
        if (owner.maxSize > 0 && size() > owner.maxSize) {
            owner.evictionCount++;
            return true;
        }
        return false;
    }
}
