/*
 * Returns the group items as an ItemDataList through a cached nullable tree lookup, so the result
 * may be null.
 */
package app.messaging;

public final class OptionalItemDataList
    extends GraphQlTree
    implements GroupContainer
{
    @Override
    public ListHolderAlt getGroupItems() {
        return (ListHolderAlt)this.getCachedNullableTree(-1571217106, ItemDataList.class, 1836473882);
    }

    public OptionalItemDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
