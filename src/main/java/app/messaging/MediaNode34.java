/*
 * Media view with an optional preview, an optional thumbnail, a caption and an id. The preview
 * subtree is found through MessengerUtils.getMediaTree, while the thumbnail is a keyed object
 * field. Each child is wrapped in its own URI view type, or the getter returns null when the child
 * is missing.
 */
package app.messaging;

public final class MediaNode34 extends BaseModel2 implements MediaPreviewView {
    @Override
    public UriViewA getPreview() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new UriNodeA(mediaTree);
        }
        return null;
    }

    @Override
    public String getCaption() {
        return modelRuntime.getStringField(-1650193101);
    }

    @Override
    public UriViewB getThumbnail() {
        ElementNode child = modelRuntime.getObjectField(696777252);
        if (child != null) {
            return new UriNodeB3(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MediaNode34(ElementNode node) {
        super(node);
    }
}
