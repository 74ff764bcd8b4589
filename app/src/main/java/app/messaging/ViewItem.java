/*
 * Exposes one ViewItemDetails child as LocationDetailType; ItemViewNode.getViewItemDetails makes
 * the identical call with the same keys.
 */
package app.messaging;

public final class ViewItem extends GraphQLTreeNode implements ImageProvider {
    public ViewItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationDetailType getImage() {
        return (LocationDetailType) getCachedReinterpret(-1390047998, ViewItemDetails.class, 970636526);
    }
}
