/*
 * ElementNode wrapper reporting its type name through MessengerUtils.getDisplayName and defining
 * nothing else of its own.
 */
package app.messaging;

public final class VideoAttachmentNode extends BaseModel2 implements app.messaging.VideoAttachmentNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public VideoAttachmentNode(ElementNode n) {
        super(n);
    }
}
