/*
 * Resolves three image subtrees (crop, small and large), each through a different inherited
 * lookup. Each result is cast to its field interface, so a non-null result of another type throws
 * ClassCastException.
 */
package app.messaging;

public final class MediaDetails3 extends GraphQlTree implements MediaDetails3Fields {
    public MediaDetails3(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImageNodeCropFields getCropImage() {
        // Unlike the other getters, this lookup takes two integer keys as well as the concrete
        // ImageNodeCrop class.
        return (ImageNodeCropFields) getCachedNullableConcreteReinterpret(-132595644, -225599203, ImageNodeCrop.class, 870522784);
    }

    @Override
    public ImageNodeSmallFields getSmallImage() {
        return (ImageNodeSmallFields) getCachedNullableTree(-1421463617, ImageNodeSmall.class, 731475777);
    }

    @Override
    public ImageNodeLargeFields getLargeImage() {
        return (ImageNodeLargeFields) getImageTree(ImageNodeLarge.class, 2108305061);
    }
}
