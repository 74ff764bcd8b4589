/*
 * Returns a list of items, each one built as an ItemNode by the inherited getCachedItemList
 * helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode2 extends GraphQlTree implements ListHolderAA {
    public ItemListNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ImmutableList getItems() {
        return getCachedItemList(-1361983719, ItemNode.class);
    }
}
