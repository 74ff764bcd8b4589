/*
 * Returns an ImageListNode2 child through getCachedNullableTree; ImageItemHolder reads the same
 * key but builds it as an ImageItemListNode.
 */
package app.messaging;

public final class ImageListHolder2 extends GraphQlTree implements ImageListSource {
    public ImageListHolder2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImageList6 getImageList() {
        return (ImageList6) getCachedNullableTree(-1062319133, ImageListNode2.class, -92382479);
    }
}
