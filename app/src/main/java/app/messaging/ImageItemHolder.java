/*
 * Reads the same child key as ImageListHolder2 but builds the child as an ImageItemListNode
 * field-list provider.
 */
package app.messaging;

public final class ImageItemHolder extends GraphQlTree implements FieldListHolder {
    public ImageItemHolder(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public FieldListProvider getFieldList() {
        return (FieldListProvider) getCachedNullableTree(-1062319133, ImageItemListNode.class, 1182151392);
    }
}
