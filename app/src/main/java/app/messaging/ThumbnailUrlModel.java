/*
 * Wraps a tree node as a ThumbInterface whose URI is read by BooleanStringHelper.readUri.
 */
package app.messaging;

public final class ThumbnailUrlModel extends ReactionEntry implements ThumbInterface {
    @Override
    public String getUri() {
        return BooleanStringHelper.readUri(this);
    }

    public ThumbnailUrlModel(ElementNode treeNode) {
        super(treeNode);
    }
}
