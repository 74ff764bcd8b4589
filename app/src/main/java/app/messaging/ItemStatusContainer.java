/*
 * Gives the ItemStatusNode under a container, one level below ItemStatusQuery in the chain that
 * starts at ItemStatusWrapper.
 */
package app.messaging;

public final class ItemStatusContainer extends GraphQLTreeNode implements StatusContainerBase {
    public ItemStatusContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StatusBase getStatusContainer() {
        return (StatusBase) getCachedNullableTree(1862143381, ItemStatusNode.class, 1608621638);
    }
}
