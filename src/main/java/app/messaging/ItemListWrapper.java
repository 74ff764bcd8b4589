/*
 * Returns the items field as an immutable list whose elements the inherited list helper builds as
 * ItemWrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListWrapper extends GraphQLTreeNode implements ItemList12 {
    @Override // app.messaging.ItemList12
    public final ImmutableList getItems() {
        return getCachedTreeList(-340323263, ItemWrapper.class, -1351816728);
    }

    public ItemListWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
