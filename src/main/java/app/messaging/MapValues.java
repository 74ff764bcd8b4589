/*
 * Presents the values of an EntryIterable as a collection. Reads and clear go straight to that
 * map, and add always throws. Iteration wraps an EntryIteratorImpl, started at the map's root,
 * inside a MapValuesIterator. Size is not stored here; MapViewBase reads it from backingMap.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Live view of the values of an {@link EntryIterable}. Adding through the
 * view is not supported; clearing it clears the backing map.
 */
public final class MapValues<K, V> extends MapViewBase<V> implements Collection<V>, CollectionMarker {

    public EntryIterable backingMap;

    @Override
    public boolean add(Object obj) {
        throw CollectionFactory.unsupported();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return backingMap.containsValue(obj);
    }

    @Override
    public Iterator iterator() {
        EntryIterable map = backingMap;
        Preconditions2.checkNotNull(map);
        // Each call builds a new wrapper and delegate, so separate iterators never share walk
        // state.
        MapValuesIterator iter = new MapValuesIterator();
        iter.delegate = new EntryIteratorImpl(map.root, map);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

}
