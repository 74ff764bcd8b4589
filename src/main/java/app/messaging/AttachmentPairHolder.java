/*
 * Wraps the attachment node found by AlertBuilderFactory.getAttachment as an AttachmentPairNode,
 * and returns null when there is no attachment.
 */
package app.messaging;

public final class AttachmentPairHolder extends BaseModel2 implements AttachmentPairHolderParent {
    @Override
    public AttachmentPairParent getAttachmentPair() {
        ElementNode node = AlertBuilderFactory.getAttachment(this);
        if (node != null) {
            return new AttachmentPairNode(node);
        }
        return null;
    }

    public AttachmentPairHolder(ElementNode node) {
        super(node);
    }
}
