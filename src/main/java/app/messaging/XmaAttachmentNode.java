/*
 * View over an ElementNode exposing only getTypeName, which is computed by
 * MessengerUtils.getDisplayName on this node.
 */
package app.messaging;

public final class XmaAttachmentNode extends BaseModel2 implements app.messaging.XmaAttachmentNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public XmaAttachmentNode(ElementNode n) {
        super(n);
    }
}
