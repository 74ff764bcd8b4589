/*
 * Exposes only the node's id, through the keyless getIdValue accessor; ImageItemDetails holds it
 * as its source.
 */
package app.messaging;

public final class ImageItem extends GraphQLTreeNode implements ImageSourceHolder2 {
    public ImageItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
