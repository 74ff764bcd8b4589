/*
 * Views a PersistentOrderedMap as an immutable set of entries. Membership goes through
 * EntryMatcher.containsEntry with the ordered map. Iteration wraps an EntryPathIter in an
 * EntryIteratorFromMap; the path is seeded with the map's firstKey and its inner PersistentHashMap
 * tree, so the walk begins at the first key.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/**
 * Entry set view over a {@link PersistentOrderedMap}, iterated in the map's order.
 */
public final class SortedEntrySet<K, V> extends PersistentSetBase<Map.Entry<? extends K, ? extends V>>
        implements ImmutableSet<Map.Entry<? extends K, ? extends V>> {

    public PersistentOrderedMap map;

    @Override
    public final boolean contains(Object arg) {
        if (!(arg instanceof Map.Entry<?, ?>)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        Preconditions2.checkNotNull(entry);
        return EntryMatcher.containsEntry(entry, map);
    }

    @Override
    public Iterator iterator() {
        PersistentOrderedMap omap = map;
        EntryIteratorFromMap iter;
        EntryPathIter path;
        Preconditions2.checkNotNull(omap);
        iter = new EntryIteratorFromMap();
        // The path needs both values: start names where the walk begins, and tree is where each
        // entry is read from.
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

    public SortedEntrySet() {
        super(0);
    }
}
