/*
 * Presents a ComparableKeyMapB as a live entry set. Add, remove, clear and size all act on
 * backingMap, and iteration walks it through BackingEntryIteratorB.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BackingMapEntrySetB<Key extends Comparable<Key>, Value>
        extends AbstractSet<Map.Entry<Key, Value>>
{
    public final ComparableKeyMapB<Key, Value> backingMap;

    public BackingMapEntrySetB(
            ComparableKeyMapB<Key, Value> backingMap
    ) { this.backingMap = backingMap; }

    @Override
    public boolean add(final Map.Entry<Key, Value> entry) {
        // Skipping an identical pair lets add return false as the Set contract requires; a key
        // holding a different value is passed to put with the new value.
        if (contains(entry))
            return false;
        backingMap.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() { backingMap.clear(); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(Object o) {
        Map.Entry<Key, Value> entry = (Map.Entry<Key, Value>) o;
        Value val = backingMap.get(entry.getKey());
        Value entryValue = entry.getValue();
        // Identity is checked first, then equals, so a null entry value matches any key for which
        // get returns null.
        return (val == entryValue || (val != null && val.equals(entryValue)));
    }

    @Override
    public Iterator<Map.Entry<Key, Value>> iterator()
    { return new BackingEntryIteratorB<>(backingMap); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean remove(Object o) {
        Map.Entry<Key, Value> entry = (Map.Entry<Key, Value>) o;
        // Removal goes by key only after the value check, so a mismatched entry returns false and
        // nothing changes.
        if (contains(entry)) {
            backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() { return backingMap.size(); }
}
