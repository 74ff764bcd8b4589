/*
 * Exposes a PersistentHashMapBuilder as a live set of entries. Size, clear, contains and remove
 * all act on the builder, while add always throws. Iteration builds an EntrySetIterator whose
 * cursor walks the builder using a queue of eight EntrySlot objects, each pointing back to that
 * iterator.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

/**
 * Live entry-set view over a {@link PersistentHashMapBuilder}. Adding is not
 * supported; clear and remove go through to the builder.
 */
public final class EntrySetView2 extends EntrySetBase {

    /** Back-reference to the builder — live. */
    public PersistentHashMapBuilder backingMap;

    public EntrySetView2() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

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
    public final boolean contains(Object arg) {
        if (!(arg instanceof Map.Entry<?, ?>)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        if (entry == null) return false;
        PersistentHashMapBuilder map = backingMap;
        Object current = map.get(entry.getKey());
        Object expected = entry.getValue();
        // When the builder returns a non-null value, the entry matches by equals on that value. A
        // null lookup matches only when the entry's value is also null and the key is really
        // present. For example, (k, null) is not found when k is absent.
        if (current != null) return current.equals(expected);
        return (expected == null && map.containsKey(entry.getKey()));
    }

    @Override
    public Iterator iterator() {
        PersistentHashMapBuilder map = backingMap;
        EntrySetIterator iter = new EntrySetIterator();
        // The queue always holds exactly eight slots, all filled before the cursor is built.
        IterSlot queue[] = new IterSlot[8];
        int i = 0;
        do {
            EntrySlot slot = new EntrySlot();
            slot.owner = iter;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            queue[i] = slot;
            i++;
        } while (i < 8);
        iter.cursor = new EntrySetCursor(map, queue);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean remove(Object arg) {
        if (!(arg instanceof Map.Entry<?, ?>)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        if (entry == null) return false;
        return backingMap.remove(entry.getKey(), entry.getValue());
    }

    public EntrySetView2(int i) {}
}
