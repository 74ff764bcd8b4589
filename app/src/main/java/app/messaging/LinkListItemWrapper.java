/*
 * Holds one nullable LinkListItem as LinkListSource; LinkListItemDetails reaches this class
 * through getCachedChildNodeAt.
 */
package app.messaging;

public final class LinkListItemWrapper extends GraphQLTreeNode implements ListWrapperProvider {
    public LinkListItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkListSource getLinkListWrapper() {
        return (LinkListSource) getCachedNullableTree(5288931, LinkListItem.class, -704594227);
    }
}
