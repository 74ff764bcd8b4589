/*
 * Wraps the image child as a MediaImage. The child is found with getFragmentNode instead of
 * getNode, and null is returned when no such fragment is present.
 */
package app.messaging;

public final class MediaImageWrapper extends BaseModel implements MediaImageWrapperModel {
    @Override // app.messaging.MediaImageWrapperModel
    public MediaImageModel getImage() {
        ElementNode child = node.getFragmentNode(82081962);
        if (child != null) {
            return new MediaImage(child);
        }
        return null;
    }

    public MediaImageWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
