/*
 * Outermost message video layer. It unwraps one child via ElementNode.readChildNode and presents
 * it as a MessageVideoContainer, or returns null when no child exists.
 */
package app.messaging;

public final class MessageVideoWrapper extends BaseModel implements MessageVideoWrapperModel {
    @Override // app.messaging.MessageVideoWrapperModel
    public MessageVideoContainerModel getVideoContainer() {
        ElementNode child = ElementNode.readChildNode(this);
        if (child != null) {
            return new MessageVideoContainer(child);
        }
        return null;
    }

    public MessageVideoWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
