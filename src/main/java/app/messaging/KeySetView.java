/*
 * Exposes the keys of a PersistentHashMapBuilder as a live set. Size, contains, clear and remove
 * act on the builder, and add always throws. The iterator returned is a KeySetCursor fed a fresh
 * queue of eight KeySlot objects.
 */
package app.messaging;

import java.util.Iterator;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

/**
 * Key-only view over a {@link PersistentHashMapBuilder}. Adding is not
 * supported; clear and remove go through to the builder.
 */
public final class KeySetView<K, V> extends EntrySetBase<K> implements java.util.Set<K>, SetMarker2 {

    /** Back-reference to the builder — live. */
    public PersistentHashMapBuilder backingMap;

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
    public boolean contains(Object arg) {
        return backingMap.containsKey(arg);
    }

    @Override
    public Iterator iterator() {
        PersistentHashMapBuilder map = backingMap;
        KeySetCursor cursor;
        int i;
        IterSlot[] queue = new IterSlot[8];
        i = 0;
        do {
            queue[i] = new KeySlot(0);
            i++;
        } while (i < 8);
        cursor = new KeySetCursor(map, queue);
        return cursor;
    }

    @Override
    public boolean remove(Object arg) {
        PersistentHashMapBuilder map = backingMap;
        // The presence check alone decides the result, whatever remove returns. A key mapped to
        // null still reports true, and an absent key returns false without calling remove.
        if (!map.containsKey(arg)) {
            return false;
        }
        map.remove(arg);
        return true;
    }
}
