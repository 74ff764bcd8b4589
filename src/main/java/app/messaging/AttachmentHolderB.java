/*
 * Uses the same child lookup as AttachmentHolder but wraps the result as a PreviewAttachment. It
 * returns null when getChildNode finds nothing.
 */
package app.messaging;

public final class AttachmentHolderB extends BaseModel2 implements AttachmentHolderSource2 {
    @Override
    public PreviewAttachmentSource getAttachment() {
        ElementNode node = AlertBuilderFactory.getChildNode(this);
        if (node != null) {
            return new PreviewAttachment(node);
        }
        return null;
    }

    public AttachmentHolderB(ElementNode node) {
        super(node);
    }
}
