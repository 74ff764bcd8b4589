/*
 * Lists ItemHolderNode5 elements through getCachedItemList, which takes an int and the element
 * class but no trailing int, unlike getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolderNode2 extends GraphQlTree implements ItemListHolderSourceA {
    public ItemListHolderNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return super.getCachedItemList(448329166, ItemHolderNode5.class);
    }
}
