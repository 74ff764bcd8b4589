/*
 * Long-keyed map capped at 300 entries. Lookups and removals with any non-Long key return null,
 * false or the given default without touching the map.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-order map keyed by Long, holding at most 300 entries.
 */
public final class LongKeyLruMap
        extends LinkedHashMap<Object, Object>
{
    public final int maxSize = 300;

    public LongKeyLruMap() {
        super(16, 0.75f, false);
    }

    @Override public boolean containsKey(Object key) {
        return key instanceof Long && super.containsKey(key);
    }

    @Override public Object get(Object key) {
        return key instanceof Long ? super.get(key) : null;
    }

    @Override public Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof Long ? super.getOrDefault(key, defaultValue) : defaultValue;
    }

    @Override public boolean remove(Object key, Object value) {
        return key instanceof Long && super.remove(key, value);
    }

    @Override public Object remove(Object key) {
        return key instanceof Long ? super.remove(key) : null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: the 301st distinct key makes size 301, so the first key inserted is dropped;
        // reads never change which key goes next.
        return size() > maxSize;
    }
}
