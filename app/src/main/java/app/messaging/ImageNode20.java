/*
 * Produces its image range by handing this node to CardUpdater.createTreeType, which builds the
 * returned GraphQlTreeType.
 */
package app.messaging;

public final class ImageNode20 extends GraphQlTree implements ImageRangeType {
    public ImageNode20(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQlTreeType getImageRange() {
        return CardUpdater.createTreeType(this);
    }
}
