/*
 * Returns the group list as an ItemWithLinkDataList through a cached nullable tree lookup, so the
 * result may be null.
 */
package app.messaging;

public final class OptionalItemWithLinkDataList
    extends GraphQlTree
    implements GroupContainerAlt
{
    @Override
    public ListHolderBeta getGroupList() {
        return (ListHolderBeta)this.getCachedNullableTree(1959494868, ItemWithLinkDataList.class, -1288929259);
    }

    public OptionalItemWithLinkDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
