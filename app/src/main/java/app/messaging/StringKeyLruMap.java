/*
 * String-keyed cache that treats any non-String key as absent and returns null, false or the
 * supplied default for it.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-order LRU map keyed by String, holding at most 32 entries.
 */
public final class StringKeyLruMap
        extends LinkedHashMap<Object, Object>
{
    public final int maxSize =
            32;

    public StringKeyLruMap() {
        // The true flag turns on access order, so get and getOrDefault refresh an entry's
        // position.
        super(16, 0.75f, true);
    }

    @Override public boolean containsKey(Object key) {
        return key instanceof String && super.containsKey(key);
    }

    @Override public Object get(Object key) {
        return key instanceof String ? super.get(key) : null;
    }

    @Override public Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
    }

    @Override public boolean remove(Object key, Object value) {
        return key instanceof String && super.remove(key, value);
    }

    @Override public Object remove(Object key) {
        return key instanceof String ? super.remove(key) : null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with 32 entries, putting a 33rd key evicts whichever entry was read or written
        // longest ago.
        return size() > maxSize;
    }
}
