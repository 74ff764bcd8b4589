/*
 * Exposes one ViewItemDetails child as LocationDetailType, by the same call and keys
 * ViewItem.getViewDetails uses.
 */
package app.messaging;

public final class ItemViewNode extends GraphQLTreeNode implements ItemViewProvider {
    public ItemViewNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationDetailType getViewItemDetails() {
        return (LocationDetailType) getCachedReinterpret(-1390047998, ViewItemDetails.class, 970636526);
    }
}
