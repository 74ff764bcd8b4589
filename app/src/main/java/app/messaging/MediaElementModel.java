/*
 * Groups the image child and the video child of one media node, each wrapped in its URI model,
 * together with the node id.
 */
package app.messaging;

public final class MediaElementModel extends ReactionEntry implements ImagePairInterface {
    /**
     * Both child getters return null when their key holds no child, so either one can be missing
     * independently of the other.
     */
    @Override
    public SmallImageInterface getImage() {
        ElementNode child = tree.getChildTree(-5169141);
        if (child != null) {
            return new ImageUrlModel(child);
        }
        return null;
    }

    @Override
    public LargeImageInterface getVideo() {
        ElementNode child = tree.getChildTree(739449807);
        if (child != null) {
            return new VideoUrlModel(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    public MediaElementModel(ElementNode treeNode) {
        super(treeNode);
    }
}
