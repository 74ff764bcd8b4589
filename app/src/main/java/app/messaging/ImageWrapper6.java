/*
 * Root of the image chain: getCachedTreeField loads an ImageListHolder2, which then yields the
 * ImageListNode2.
 */
package app.messaging;

public final class ImageWrapper6 extends GraphQlTree implements ImageListRoot {
    public ImageWrapper6(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImageListSource getImageListHolder() {
        return (ImageListSource) getCachedTreeField(ImageListHolder2.class, 418412598);
    }
}
