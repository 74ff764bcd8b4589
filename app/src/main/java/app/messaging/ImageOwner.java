/*
 * Pairs an id with an image holder read as an ImageHolder15, which in turn converts its data into
 * an ImageFragment.
 */
package app.messaging;

public final class ImageOwner extends BaseModelWithTree implements ImageOwnerType {
    @Override
    public final ImageHolderType getImageHolder() {
        return (ImageHolderType) getCachedNullableTree(1254546617, ImageHolder15.class, -808658449);
    }

    public ImageOwner(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }
}
