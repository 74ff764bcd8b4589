/*
 * Walks a ComparableKeyMap's entries in key order; remove takes the last entry returned out of
 * the map.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class BackingEntryIterator<Key extends Comparable<Key>, Value> implements Iterator<Map.Entry<Key, Value>> {
    public final Iterator<Map.Entry<Key, Value>> entries;

    public BackingEntryIterator(ComparableKeyMap<Key, Value> backingMap) {
        this.entries = backingMap.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Map.Entry<Key, Value> next() {
        return this.entries.next();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
