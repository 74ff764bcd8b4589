/*
 * Returns the item list as ItemDataNode trees, taken from GraphQlTree's cached tree list lookup
 * under a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemDataList
    extends GraphQlTree
    implements ListHolderAlt
{
    @Override
    public ImmutableList getItems() {
        return this.getCachedItemTreeList(-116803507, ItemDataNode.class);
    }

    public ItemDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
