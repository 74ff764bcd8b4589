/*
 * Holds one entry of StoryAttachment.getAttachments. getAttachment wraps the child from
 * AlertBuilderFactory.getChildNode as a TargetAttachment, or returns null when there is none.
 */
package app.messaging;

public final class AttachmentHolder extends BaseModel2 implements AttachmentHolderSource {
    @Override
    public TargetAttachmentSource getAttachment() {
        ElementNode node = AlertBuilderFactory.getChildNode(this);
        if (node != null) {
            return new TargetAttachment(node);
        }
        return null;
    }

    public AttachmentHolder(ElementNode node) {
        super(node);
    }
}
