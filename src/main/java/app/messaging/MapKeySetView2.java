/*
 * Exposes the keys of an EntryIterable as a live set, with add always throwing. Iteration uses the
 * same entry walk as MapValues: an EntryIteratorImpl started at the map's root, wrapped here in a
 * KeySetIterator. Contains, clear and remove all go to the map.
 */
package app.messaging;

import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Key-only view over an {@link EntryIterable}. Iterates entries through
 * {@link EntryIteratorImpl} and hands out their keys.
 */
public final class MapKeySetView2<K, V> extends EntrySetBase<K> implements java.util.Set<K>, SetMarker2 {

    /** Back-reference to the parent map. */
    public EntryIterable backingMap;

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
        EntryIterable map = backingMap;
        Preconditions2.checkNotNull(map);
        KeySetIterator iter = new KeySetIterator();
        iter.delegate = new EntryIteratorImpl(map.root, map);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object arg) {
        EntryIterable map = backingMap;
        // The outcome is decided by this presence test, so the return value does not depend on
        // what remove returns for the key.
        if (!map.containsKey(arg)) {
            return false;
        }
        map.remove(arg);
        return true;
    }
}
