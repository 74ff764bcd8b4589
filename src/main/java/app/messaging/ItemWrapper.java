/*
 * Adapts tree data to the Item interface. The subtree and metadata are nullable child nodes built
 * with MetadataModel and EdgeListWrapper, the count is an integer field, and the id comes from the
 * inherited id string.
 */
package app.messaging;

public final class ItemWrapper extends GraphQLTreeNode implements Item {
    @Override // app.messaging.Item
    public final Subtree getSubtree() {
        return (Subtree) getCachedNullableTree(-1406328437, MetadataModel.class, -437183601);
    }

    @Override // app.messaging.Item
    public final EdgeList getMetadata() {
        return (EdgeList) getCachedNullableTree(1767651322, EdgeListWrapper.class, -457495701);
    }

    @Override // app.messaging.Item
    public final int getCount() {
        return getIntValue(479826082);
    }

    @Override // app.messaging.Item
    public final String getId() {
        return getIdString();
    }

    public ItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
