/*
 * Wraps the attachment node found by BaseModel2.getPrimaryTree as an AttachmentPairNode,
 * and returns null when there is no attachment.
 */
package app.messaging;

public final class AttachmentPairHolder extends BaseModel2 implements AttachmentPairHolderParent {
    @Override
    public AttachmentPairParent getAttachmentPair() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new AttachmentPairNode(node);
        }
        return null;
    }

    public AttachmentPairHolder(ElementNode node) {
        super(node);
    }
}
