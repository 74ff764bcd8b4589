/*
 * Reaches the ItemStatusContainer from the query level via a tree-field lookup, mirroring the
 * shape of FriendsPageQuery.
 */
package app.messaging;

public final class ItemStatusQuery extends GraphQLTreeNode implements StatusQueryBase {
    public ItemStatusQuery(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StatusContainerBase getStatusQuery() {
        return (StatusContainerBase) getTreeField(ItemStatusContainer.class, -1963591189);
    }
}
