/*
 * Supplies the list level of the PageHolderNodeC chain: getCachedItemList builds ItemHolderNodeC
 * elements and returns them in a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolderNodeC extends GraphQlTree implements ItemListHolderSourceC {
    public ItemListHolderNodeC(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return super.getCachedItemList(-1731809841, ItemHolderNodeC.class);
    }
}
