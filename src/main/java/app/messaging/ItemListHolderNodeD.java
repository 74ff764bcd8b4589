/*
 * A raw ImmutableList of NodeHolderNode elements from getCachedItemList; it sits between
 * NodeHolderNodeB and the feed items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolderNodeD extends GraphQlTree implements ItemListHolderSourceD {
    public ItemListHolderNodeD(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return super.getCachedItemList(-246747737, NodeHolderNode.class);
    }
}
