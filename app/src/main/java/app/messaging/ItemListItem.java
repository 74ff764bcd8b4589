/*
 * Exposes a raw list of ItemViewWrapper nodes read by one key, each leading through ItemViewNode
 * to ViewItemDetails.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListItem extends GraphQLTreeNode implements ItemListSource {
    public ItemListItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItemList() {
        return getCachedNodeList(-1396289282, ItemViewWrapper.class);
    }
}
