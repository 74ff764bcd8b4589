/*
 * List of address items returned as an ImmutableList of Item6 trees from getCachedTreeList under
 * one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList27 extends GraphQlTree implements AddressListData {
    public ItemList27(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getItemsList() {
        return getCachedTreeList(-1728449410, Item6.class, -542525190);
    }
}
