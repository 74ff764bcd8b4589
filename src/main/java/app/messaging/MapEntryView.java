/*
 * Views a PersistentHashMap as an immutable set of entries. Membership is delegated to
 * EntryMatcher.containsEntry with the map. Iteration starts an EntryIterImpl2 at the trie root
 * with its own queue of eight EntryBranchSlot objects.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view over a {@link PersistentHashMap}.
 */
public final class MapEntryView<K, V> extends PersistentSetBase<Map.Entry<? extends K, ? extends V>>
        implements ImmutableSet<Map.Entry<? extends K, ? extends V>> {

    /** The persistent map this set is a view over. */
    public PersistentHashMap map;

    @Override
    public final boolean contains(Object arg) {
        // Arguments that are not entries return false before the map is consulted.
        if (!(arg instanceof Map.Entry<?, ?>)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        Preconditions2.checkNotNull(entry);
        return EntryMatcher.containsEntry(entry, map);
    }

    @Override
    public Iterator iterator() {
        HashTreeNode root = map.root;
        Preconditions2.checkNotNull(root);
        KeySlotBase[] queue = new KeySlotBase[8];
        EntryIterImpl2 iter;
        int i = 0;
        do {
            queue[i] = new EntryBranchSlot(0);
            i++;
        } while (i < 8);
        iter = new EntryIterImpl2(root, queue);
        return iter;
    }

    public MapEntryView() {
        super(0);
    }
}
