/*
 * Returns the items as ItemWithLinkDataNode trees, taken from GraphQlTree's cached tree list
 * lookup under a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemWithLinkDataList
    extends GraphQlTree
    implements ListHolderBeta
{
    @Override
    public ImmutableList getItems() {
        return this.getCachedItemTreeList(1233269841, ItemWithLinkDataNode.class);
    }

    public ItemWithLinkDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
