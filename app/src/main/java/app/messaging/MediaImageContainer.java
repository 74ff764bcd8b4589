/*
 * Takes the content child through NodeShortcuts.readContentNode and presents it as a
 * MediaImageWrapper. This is one step on the path from an image edge to MediaImage.
 */
package app.messaging;

public final class MediaImageContainer extends BaseModel implements MediaImageContainerModel {
    @Override // app.messaging.MediaImageContainerModel
    public MediaImageWrapperModel getImageWrapper() {
        ElementNode child = NodeShortcuts.readContentNode(this);
        if (child != null) {
            return new MediaImageWrapper(child);
        }
        return null;
    }

    public MediaImageContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
