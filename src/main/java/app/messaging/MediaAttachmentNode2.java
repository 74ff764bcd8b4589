/*
 * Holds an attachment that may be a photo, a video or neither. Each accessor asks for a typed
 * child under its own key and type name and returns null when that child is absent, so both
 * results can be null at once.
 */
package app.messaging;

public final class MediaAttachmentNode2 extends ReactionEntry implements MediaAttachmentSpec {
    @Override
    public PhotoHolderSpec getPhoto() {
        ElementNode node = this.treeReader.getTypedTreeNode("Photo", 77090322);
        if (node != null) {
            return new PhotoHolderNode(node);
        }
        return null;
    }

    @Override
    public VideoRefSpec getVideoRef() {
        ElementNode node = this.treeReader.getTypedTreeNode("Video", 82650203);
        if (node != null) {
            return new VideoRefNode(node);
        }
        return null;
    }

    public MediaAttachmentNode2(ElementNode node) {
        super(node);
    }
}
