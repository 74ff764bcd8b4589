/*
 * Wraps the tree under one numeric field key as a VideoSizeNode, or returns null when that field
 * is empty; MediaFieldsNode uses it for video.
 */
package app.messaging;

public final class VideoSizeHolder
extends BaseModel2
implements VideoSizeHolderInterface {
    @Override
    public requireNonNullMixed getVideoSize() {
        ElementNode child = this.peer.getTreeField(2074606664);
        if (child == null) {
            return null;
        }
        return new VideoSizeNode(child);
    }

    public VideoSizeHolder(ElementNode tree) {
        super(tree);
    }
}
