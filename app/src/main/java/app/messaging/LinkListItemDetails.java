/*
 * Joins two paths: a nullable VisibilityItemWrapper leading to a visibility flag, and a
 * LinkListItemWrapper leading through LinkListItem and UrlItemHolder to UrlItemDetails entries.
 */
package app.messaging;

public final class LinkListItemDetails extends GraphQLTreeNode implements LinkListDetailsHolder {
    public LinkListItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StateProvider getLinkListDetails() {
        return (StateProvider) getCachedNullableTree(-874443254, VisibilityItemWrapper.class, 1383685790);
    }

    @Override
    public ListWrapperProvider getLinkListItem() {
        return (ListWrapperProvider) getCachedChildNodeAt(LinkListItemWrapper.class, 860548519);
    }
}
