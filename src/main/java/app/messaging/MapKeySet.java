/*
 * Exposes the keys of a KeyIterable as a live set whose reads, clear and remove go to that map,
 * while add always throws. Each iterator is a KeyIteratorImpl over the map, given its own queue of
 * eight KeyBranchSlot objects.
 */
package app.messaging;

import java.util.Iterator;

/**
 * Key set for a {@link KeyIterable}. Mutating through the set mutates
 * the backing map (except {@link #add}, which throws).
 */
public final class MapKeySet<K, V> extends EntrySetBase<K> implements java.util.Set<K>, SetMarker2 {

    /** Back-reference to the parent map. */
    public KeyIterable backingMap;

    @Override
    public int getSize() {
        return backingMap.size();
    }

    @Override
    public boolean add(Object arg) {
        throw CollectionFactory.unsupported();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean contains(Object arg) {
        return backingMap.containsKey(arg);
    }

    @Override
    public Iterator iterator() {
        KeyIterable map = backingMap;
        Preconditions2.checkNotNull(map);
        KeySlotBase[] queue = new KeySlotBase[8];
        int i;
        i = 0;
        do {
            queue[i] = new KeyBranchSlot(0);
            i++;
        } while (i < 8);
        KeyIteratorImpl iter = new KeyIteratorImpl(map, queue);
        return iter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object arg) {
        KeyIterable map = backingMap;
        // The result comes from this containsKey test rather than from remove's return value.
        // Removing a key whose value is null therefore still returns true, and an absent key skips
        // the call to remove.
        if (!map.containsKey(arg)) {
            return false;
        }
        map.remove(arg);
        return true;
    }
}
