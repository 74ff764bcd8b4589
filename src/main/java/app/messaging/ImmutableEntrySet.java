/*
 * Treats a PersistentMapData as an immutable set of its entries. Contains looks up the key and
 * compares the stored value. Iteration hands the map's root, together with a queue of freshly
 * built EntrySlot2 objects, to an EntryIterator2.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Immutable set-of-entries over a {@link PersistentMapData}.
 *
 * <p>Iteration uses a fixed 8-slot {@link EntrySlot2} queue.
 */
public final class ImmutableEntrySet<K, V> extends PersistentSetBase<Map.Entry<? extends K, ? extends V>>
        implements java.util.Set, Collection, KMappedMarker {

    /** The persistent map this set is a view over. */
    public PersistentMapData map;

    @Override
    public final boolean contains(Object arg) {
        if (!(arg instanceof Map.Entry)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        if (entry == null) return false;
        PersistentMapData m = map;
        // Example: for a map holding k to v, the entry (k, v) matches by equals and (k, w) does
        // not. The entry (j, null) with j absent fails the presence fallback.
        Object current = m.get(entry.getKey());
        Object expected = entry.getValue();
        // A null value only matches when the key is actually present.
        if (current != null) return current.equals(expected);
        return (expected == null && m.containsKey(entry.getKey()));
    }

    @Override
    public Iterator iterator() {
        MapNode root = map.root;
        // Every call builds a new queue and new slots, so iterators over the same set never share
        // state.
        IterSlot[] queue = new IterSlot[8];
        EntryIterator2 iter;
        int i = 0;
        do {
            queue[i] = new EntrySlot2(0);
            i++;
        } while (i < 8);
        iter = new EntryIterator2(root, queue);
        return iter;
    }

    public ImmutableEntrySet() {
        super(0);
    }
}
