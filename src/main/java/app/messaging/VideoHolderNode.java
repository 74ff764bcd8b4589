/*
 * Holds an optional typed video child and optional media dimensions. getTypedTreeNode is given the
 * type name "Video" along with the key; when it finds no such child, getVideo returns null. The
 * dimensions accessor likewise returns null without a media child.
 */
package app.messaging;

public final class VideoHolderNode extends ReactionEntry implements VideoHolderSpec {
    @Override
    public VideoSpec getVideo() {
        ElementNode node = this.treeReader.getTypedTreeNode("Video", 82650203);
        if (node != null) {
            return new VideoNode7(node);
        }
        return null;
    }

    @Override
    public VideoMediaSpec getMediaDimensions() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new VideoMediaNode(node);
        }
        return null;
    }

    public VideoHolderNode(ElementNode node) {
        super(node);
    }
}
