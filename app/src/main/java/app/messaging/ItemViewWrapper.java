/*
 * Exposes one ItemViewNode child through getCachedChildNodeByOffset; ItemListItem collects these
 * wrappers in a raw list.
 */
package app.messaging;

public final class ItemViewWrapper extends GraphQLTreeNode implements ImageWrapperProvider {
    public ItemViewWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemViewProvider getItemView() {
        return (ItemViewProvider) getCachedChildNodeByOffset(ItemViewNode.class, 715803174);
    }
}
