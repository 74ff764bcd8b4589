/*
 * String-to-Integer map capped at 100 entries. Its overrides turn any key or value of the wrong
 * type into a miss instead of searching the map.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-order map of Integer values keyed by String.
 * Removes the eldest entry once the map exceeds 100 entries.
 */
public final class StringIntLruMap
        extends LinkedHashMap<Object, Object>
{
    public StringIntLruMap() {
        super();
    }

    public StringIntLruMap(int capacity) {
        super();
    }

    @Override public boolean containsKey(Object key) {
        return key instanceof String && super.containsKey(key);
    }

    @Override public boolean containsValue(Object value) {
        return value instanceof Integer && super.containsValue(value);
    }

    @Override public Object get(Object key) {
        return key instanceof String ? super.get(key) : null;
    }

    @Override public Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
    }

    @Override public boolean remove(Object key, Object value) {
        // A conditional removal needs both a String key and an Integer value; anything else
        // returns false without consulting the map.
        return key instanceof String && value instanceof Integer && super.remove(key, value);
    }

    @Override public Object remove(Object key) {
        return key instanceof String ? super.remove(key) : null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: the 101st distinct key evicts the earliest inserted key, and reading an entry
        // does not protect it.
        return size() > 100;
    }
}
