/*
 * Item list with its own id and name strings and a list of ItemHolderNode4 entries built by
 * getCachedTreeList. To reach a product, a caller goes through an entry to its ProductNode2 item.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode14 extends GraphQlTree implements ItemListFields2 {

    public ItemListNode14(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getItemId() {
        return getCachedNullableString(-2131617846);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(2020975452, ItemHolderNode4.class, 873190780);
    }

    @Override
    public String getItemName() {
        return getCachedNullableString(-198041123);
    }
}
