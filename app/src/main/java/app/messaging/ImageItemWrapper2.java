/*
 * Root of this chain: getCachedTreeField loads an ImageItemHolder, which leads on to
 * ImageItemListNode and ImageNode8.
 */
package app.messaging;

public final class ImageItemWrapper2 extends GraphQlTree implements FieldListOwner {
    public ImageItemWrapper2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public FieldListHolder getFieldListHolder() {
        return (FieldListHolder) getCachedTreeField(ImageItemHolder.class, 1708512936);
    }
}
