/*
 * Holds no state beyond BaseModel2; getTypeName is delegated to MessengerUtils.getDisplayName with
 * this node.
 */
package app.messaging;

public final class ImageAttachmentNode extends BaseModel2 implements app.messaging.ImageAttachmentNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public ImageAttachmentNode(ElementNode n) {
        super(n);
    }
}
