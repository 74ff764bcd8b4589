/*
 * Joins the media and text parts of a message video. Each getter wraps a child node or returns
 * null.
 */
package app.messaging;

public final class MessageVideoContainer extends BaseModel implements MessageVideoContainerModel {
    @Override // app.messaging.MessageVideoContainerModel
    public MessageVideoMediaModel getVideoMedia() {
        ElementNode child = NodeShortcuts.readContentNode(this);
        if (child != null) {
            return new MessageVideoMedia(child);
        }
        return null;
    }

    @Override // app.messaging.MessageVideoContainerModel
    public MessageVideoTextModel getVideoText() {
        // The text child is requested with the type name "MessageVideo" as well as its key. The
        // media child instead comes from NodeShortcuts.readContentNode.
        ElementNode child = node.getNodeOfType("MessageVideo", -1130404652);
        if (child != null) {
            return new MessageVideoText(child);
        }
        return null;
    }

    public MessageVideoContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
