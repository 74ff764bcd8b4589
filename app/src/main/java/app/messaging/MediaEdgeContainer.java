/*
 * Image edge in MediaConnection2's image list. Its edge child, read by NodeShortcuts.readEdgeNode,
 * becomes a MediaImageContainer, or null when the edge is empty.
 */
package app.messaging;

public final class MediaEdgeContainer extends BaseModel implements MediaEdgeContainerModel {
    @Override // app.messaging.MediaEdgeContainerModel
    public MediaImageContainerModel getImageContainer() {
        ElementNode child = NodeShortcuts.readEdgeNode(this);
        if (child != null) {
            return new MediaImageContainer(child);
        }
        return null;
    }

    public MediaEdgeContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
