/*
 * Treats the keys of a PersistentMapData as an immutable set. Contains is a key lookup, and
 * iteration starts a KeyIterator2 at the map's root with eight fresh KeySlot objects.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;

/**
 * Immutable key set over a {@link PersistentMapData}.
 * Iterates the same fixed 8-slot queue as {@link ImmutableEntrySet}.
 */
public final class ImmutableKeySet<K, V> extends PersistentSetBase<K> implements java.util.Set, Collection, KMappedMarker {

    public PersistentMapData map;

    @Override
    public boolean contains(Object arg) {
        return map.containsKey(arg);
    }

    @Override
    public Iterator iterator() {
        MapNode root = map.root;
        // A new queue is built for every iterator, so two iterators over one set never share
        // slots.
        IterSlot[] queue = new IterSlot[8];
        KeyIterator2 iter;
        int i = 0;
        do {
            queue[i] = new KeySlot(0);
            i++;
        } while (i < 8);
        iter = new KeyIterator2(root, queue);
        return iter;
    }

    public ImmutableKeySet() {
        super(0);
    }
}
