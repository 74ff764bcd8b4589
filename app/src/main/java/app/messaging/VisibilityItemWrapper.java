/*
 * Holds one VisibilityItem, typed as VisibilityHolder; LinkListItemDetails returns this wrapper as
 * its nullable link-list details.
 */
package app.messaging;

public final class VisibilityItemWrapper extends GraphQLTreeNode implements StateProvider {
    public VisibilityItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public VisibilityHolder getVisibility() {
        return (VisibilityHolder) getCachedReinterpret(1686543108, VisibilityItem.class, -698200926);
    }
}
