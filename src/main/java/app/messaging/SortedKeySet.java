/*
 * Views a PersistentOrderedMap's keys as an immutable set. The iterator is a KeyIterFromMap over
 * the same EntryPathIter setup as SortedEntrySet, starting at firstKey within the map's tree.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import java.util.Iterator;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/**
 * Key set view over a {@link PersistentOrderedMap}, iterated in the map's order.
 */
public final class SortedKeySet<K, V> extends PersistentSetBase<K> implements ImmutableSet<K> {

    public PersistentOrderedMap map;

    @Override
    public boolean contains(Object arg) {
        // Membership ignores order and is a plain key lookup on the ordered map.
        return map.containsKey(arg);
    }

    @Override
    public Iterator iterator() {
        PersistentOrderedMap omap = map;
        KeyIterFromMap iter;
        EntryPathIter path;
        Preconditions2.checkNotNull(omap);
        iter = new KeyIterFromMap();
        Object start = omap.firstKey;
        PersistentHashMap body = omap.tree;
        Preconditions2.requireNotNull(body);
        path = new EntryPathIter();
        path.start = start;
        path.tree = body;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        iter.path = path;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

    public SortedKeySet() {
        super(0);
    }
}
