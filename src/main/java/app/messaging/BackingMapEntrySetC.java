/*
 * Wraps a ComparableKeyMapC as an entry set with no storage of its own. Membership, insertion,
 * removal and size are all answered by backingMap, and iteration goes through
 * BackingEntryIteratorC.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BackingMapEntrySetC<Key extends Comparable<Key>, Value>
        extends AbstractSet<Map.Entry<Key, Value>>
{
    public final ComparableKeyMapC<Key, Value> backingMap;

    public BackingMapEntrySetC(
            final ComparableKeyMapC<Key, Value> backingMap
    ) { this.backingMap = backingMap; }

    @Override
    public boolean add(final Map.Entry<Key, Value> entry) {
        // An entry already present with the same value is not put again, so add returns false for
        // it.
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
        // Equality is identity or equals on the value looked up by key, and a null value in the
        // entry matches a null result from get.
        return (val == entryValue || (val != null && val.equals(entryValue)));
    }

    @Override
    public Iterator<Map.Entry<Key, Value>> iterator()
    { return new BackingEntryIteratorC<>(backingMap); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean remove(Object o) {
        Map.Entry<Key, Value> entry = (Map.Entry<Key, Value>) o;
        // Only a matching value lets the key be removed; otherwise the call returns false and
        // backingMap is untouched.
        if (contains(entry)) {
            backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() { return backingMap.size(); }
}
