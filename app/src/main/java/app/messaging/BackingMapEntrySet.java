/*
 * Exposes a ComparableKeyMap as a live set of key-value entries. Every operation reads or writes
 * backingMap directly, so changes show on both sides, and size always equals the map's size.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BackingMapEntrySet<Key extends Comparable<Key>, Value>
        extends AbstractSet<Map.Entry<Key, Value>>
{
    public final ComparableKeyMap<Key, Value> backingMap;

    public BackingMapEntrySet(
            ComparableKeyMap<Key, Value> backingMap
    ) { this.backingMap = backingMap; }

    @Override
    public boolean add(final Map.Entry<Key, Value> entry) {
        if (contains(entry))
            return false;
        backingMap.putEntry(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() { backingMap.clear(); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(Object o) {
        // Any argument that is not a Map.Entry fails this cast with ClassCastException.
        Map.Entry<Key, Value> entry = (Map.Entry<Key, Value>) o;
        Value val = backingMap.get(entry.getKey());
        Value entryValue = entry.getValue();
        // Values match by identity or equals, so a null entry value matches whenever get returns
        // null for that key.
        return (val == entryValue || (val != null && val.equals(entryValue)));
    }

    @Override
    public Iterator<Map.Entry<Key, Value>> iterator()
    { return new BackingEntryIterator<>(backingMap); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean remove(Object o) {
        Map.Entry<Key, Value> entry = (Map.Entry<Key, Value>) o;
        // The key is removed only when its current value matches, so an entry carrying a different
        // value returns false and leaves the mapping intact.
        if (contains(entry)) {
            backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() { return backingMap.size(); }
}
