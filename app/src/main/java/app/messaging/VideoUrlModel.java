/*
 * Wraps a tree node as a LargeImageInterface whose URI is read by BooleanStringHelper.readUri.
 */
package app.messaging;

public final class VideoUrlModel extends ReactionEntry implements LargeImageInterface {
    @Override
    public String getUri() {
        return BooleanStringHelper.readUri(this);
    }

    public VideoUrlModel(ElementNode treeNode) {
        super(treeNode);
    }
}
