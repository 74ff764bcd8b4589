/*
 * One entry of an image list (ImageListNode2.getImages), a tree model read as the list's children;
 * no caller reads a field of it.
 */
package app.messaging;

public final class ImageEntryNode extends GraphQlTree {
    public ImageEntryNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
