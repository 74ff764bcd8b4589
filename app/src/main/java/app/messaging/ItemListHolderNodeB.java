/*
 * A raw ImmutableList of ItemHolderNodeB elements from getCachedItemList; it is the middle level
 * beneath PageHolderNodeB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolderNodeB extends GraphQlTree implements ItemListHolderSourceB {
    public ItemListHolderNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return super.getCachedItemList(812107455, ItemHolderNodeB.class);
    }
}
