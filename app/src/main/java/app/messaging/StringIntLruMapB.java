/*
 * Bounded String-to-Integer map that keeps at most 100 entries in insertion order. Typed overrides
 * answer any wrongly typed key or value as not found before the map is searched.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-order map of Integer values keyed by String.
 * Removes the eldest entry once the map exceeds 100 entries.
 */
public final class StringIntLruMapB
        extends LinkedHashMap<Object, Object>
{
    public StringIntLruMapB() {
        super();
    }

    public StringIntLruMapB(int capacity) {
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
        // A conditional removal reaches the map only for a String key with an Integer value; other
        // pairs return false.
        return key instanceof String && value instanceof Integer && super.remove(key, value);
    }

    @Override public Object remove(Object key) {
        return key instanceof String ? super.remove(key) : null;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Example: when the 101st key arrives, the oldest inserted key is removed even if it was
        // just read.
        return size() > 100;
    }
}
