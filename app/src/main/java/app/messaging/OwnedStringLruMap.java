/*
 * Insertion-order String-to-String map whose size bound is taken from the CacheOwner each time an
 * entry is added. Non-String keys or values read as absent.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-order String map bounded by the owner's current {@code maxSize}.
 */
public final class OwnedStringLruMap
        extends LinkedHashMap<Object, Object>
{
    public final CacheOwner owner;
    public OwnedStringLruMap(CacheOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean containsKey(Object key) {
        return key instanceof String && super.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return value instanceof String && super.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return key instanceof String ? super.get(key) : null;
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
    }

    @Override
    public boolean remove(Object key, Object value) {
        // Both the key and the value must be String for a conditional removal to reach the map.
        return key instanceof String && value instanceof String && super.remove(key, value);
    }

    @Override
    public Object remove(Object key) {
        return key instanceof String ? super.remove(key) : null;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: with owner.maxSize 3, the fourth put drops the first key inserted even if it
        // was just read; a shrunken bound trims one entry per put.
        return size() > owner.maxSize;
    }
}
