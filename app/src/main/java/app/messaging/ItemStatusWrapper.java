/*
 * Entry point of the item-status chain: wrapper, result, query, container, status node, then
 * count.
 */
package app.messaging;

public final class ItemStatusWrapper extends GraphQLTreeNode implements StatusWrapperBase {
    public ItemStatusWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StatusResultBase getStatusWrapper() {
        return (StatusResultBase) getTreeValue(ItemStatusResult.class, 33452403);
    }
}
