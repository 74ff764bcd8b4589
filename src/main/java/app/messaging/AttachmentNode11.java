/*
 * Exposes an attachment element as four optional typed children: album, photo, story and video.
 * Each getter reads its child from the node and returns null when it is absent. Otherwise it
 * builds a new wrapper on every call, so callers must null-check and should not rely on getting
 * the same object twice.
 */
package app.messaging;

public final class AttachmentNode11 extends BaseModel2 implements AttachmentView {
    @Override
    public AlbumView getAlbum() {
        ElementNode child = modelRuntime.getObjectFieldByName("Album", 63344207);
        if (child != null) {
            return new AudioGroup(child);
        }
        return null;
    }

    @Override
    public PhotoView getPhoto() {
        // Photo and video children are found through NodeEdgeReader helpers rather than through
        // keyed fields on modelRuntime.
        ElementNode photoNode = NodeEdgeReader.getPhotoNode(this);
        if (photoNode != null) {
            return new LyricsRef(photoNode);
        }
        return null;
    }

    @Override
    public StoryView getStory() {
        ElementNode child = modelRuntime.getObjectFieldByName("Story", 80218325);
        if (child != null) {
            return new WaveformDetails(child);
        }
        return null;
    }

    @Override
    public LinkedDocView getVideo() {
        ElementNode child = NodeEdgeReader.getChildNode(this);
        if (child != null) {
            return new LinkedDocNode(child);
        }
        return null;
    }

    public AttachmentNode11(ElementNode node) {
        super(node);
    }
}
