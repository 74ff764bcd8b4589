/*
 * Returns a cached list of MediaNode36 children to satisfy TreeListHolder; ItemHolderNode reaches
 * this node as its optional item holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode3 extends GraphQlTree implements TreeListHolder
{
    public ItemListNode3(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public ImmutableList getItems()
    {
        return getCachedTreeList(1097546742, MediaNode36.class, -2087866409);
    }

}
