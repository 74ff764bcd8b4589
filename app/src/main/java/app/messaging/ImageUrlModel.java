/*
 * Wraps a tree node as a SmallImageInterface whose URI is read by BooleanStringHelper.readUri.
 */
package app.messaging;

public final class ImageUrlModel extends ReactionEntry implements SmallImageInterface {
    @Override
    public String getUri() {
        return BooleanStringHelper.readUri(this);
    }

    public ImageUrlModel(ElementNode treeNode) {
        super(treeNode);
    }
}
