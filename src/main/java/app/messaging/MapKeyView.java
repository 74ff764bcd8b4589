/*
 * Views a PersistentHashMap's keys as an immutable set. Contains is a key lookup, and each
 * KeyIterImpl2 gets the trie root plus its own queue of eight KeyBranchSlot objects.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import java.util.Iterator;

/**
 * Key view over a {@link PersistentHashMap}.
 */
public final class MapKeyView<K, V> extends PersistentSetBase<K> implements ImmutableSet<K> {

    /** The persistent map this set is a view over. */
    public PersistentHashMap map;

    /**
     * No value comparison is involved; any key present counts.
     */
    @Override
    public boolean contains(Object arg) {
        return map.containsKey(arg);
    }

    @Override
    public Iterator iterator() {
        HashTreeNode root = map.root;
        Preconditions2.checkNotNull(root);
        KeySlotBase[] queue = new KeySlotBase[8];
        KeyIterImpl2 iter;
        int i = 0;
        do {
            queue[i] = new KeyBranchSlot(0);
            i++;
        } while (i < 8);
        iter = new KeyIterImpl2(root, queue);
        return iter;
    }

    public MapKeyView() {
        super(0);
    }
}
