/*
 * Access-order String-to-String cache whose bound is read from owner.maxSize on every insert, so
 * the owner can resize it at runtime. Wrongly typed keys or values are answered as misses.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-order LRU map keyed by String.
 * The bound is the owner's current {@code maxSize}.
 */
public final class SizedStringLruMap
        extends LinkedHashMap<Object, Object>
{
    public final SizedCacheOwner owner;

    public SizedStringLruMap(SizedCacheOwner owner, int capacity) {
        // capacity only sizes the initial table; the eviction bound always comes from owner.
        super(capacity, 0.75f, true);
        this.owner = owner;
    }

    @Override public boolean containsKey(Object key) {
        return key instanceof String && super.containsKey(key);
    }

    @Override public boolean containsValue(Object value) {
        return value instanceof String && super.containsValue(value);
    }

    @Override public Object get(Object key) {
        return key instanceof String ? super.get(key) : null;
    }

    @Override public Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
    }

    @Override public boolean remove(Object key, Object value) {
        return key instanceof String && value instanceof String && super.remove(key, value);
    }

    @Override public Object remove(Object key) {
        return key instanceof String ? super.remove(key) : null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with owner.maxSize 10, an eleventh key evicts the least recently accessed
        // entry; after maxSize is lowered, each insert removes at most one entry.
        return size() > owner.maxSize;
    }
}
