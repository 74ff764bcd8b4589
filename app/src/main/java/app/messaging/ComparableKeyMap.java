/*
 * A map whose keys are Comparable, kept in key order. Its entry set is a live view that reads and
 * writes this map.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ComparableKeyMap<Key extends Comparable<Key>, Value> extends AbstractMap<Key, Value> {
    public final TreeMap<Key, Value> entries = new TreeMap<>();

    /** Maps key to value and gives the value it had before, or null. */
    public Value putEntry(Key key, Value value) {
        return this.entries.put(key, value);
    }

    @Override
    public Value get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public Value remove(Object key) {
        return this.entries.remove(key);
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public Set<Map.Entry<Key, Value>> entrySet() {
        return new BackingMapEntrySet<>(this);
    }
}
