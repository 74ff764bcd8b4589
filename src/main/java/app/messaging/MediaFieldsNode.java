/*
 * Offers a photo child and a video child, each looked up by a type name together with a numeric
 * key and wrapped as ImageSizeHolder or VideoSizeHolder.
 */
package app.messaging;

public final class MediaFieldsNode
extends BaseModel2
implements newBoundedList {
    @Override
    public ImageSizeHolderInterface getPhoto() {
        ElementNode child = this.peer.getNamedTree("Photo", 77090322);
        if (child == null) {
            return null;
        }
        return new ImageSizeHolder(child);
    }

    @Override
    public VideoSizeHolderInterface getVideo() {
        // The video lookup uses getNamedTreeAlt rather than getNamedTree; each getter returns null
        // on its own when its child is missing.
        ElementNode child = this.peer.getNamedTreeAlt("Video", 82650203);
        if (child == null) {
            return null;
        }
        return new VideoSizeHolder(child);
    }

    public MediaFieldsNode(ElementNode tree) {
        super(tree);
    }
}
