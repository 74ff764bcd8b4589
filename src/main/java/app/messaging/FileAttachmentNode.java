/*
 * Thin ElementNode view whose single method, getTypeName, returns MessengerUtils.getDisplayName of
 * this node.
 */
package app.messaging;

public final class FileAttachmentNode extends BaseModel2 implements app.messaging.FileAttachmentNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public FileAttachmentNode(ElementNode n) {
        super(n);
    }
}
