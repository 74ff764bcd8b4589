/*
 * Wraps an optional ItemListNode3 child, cast to TreeListHolder, so callers reach the MediaNode36
 * list in two steps.
 */
package app.messaging;

public final class ItemHolderNode extends GraphQlTree implements TreeHolder2
{
    public ItemHolderNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public TreeListHolder getItemHolder()
    {
        return (TreeListHolder) getCachedNullableTree(-2082586024, ItemListNode3.class, -1015251874);
    }

}
