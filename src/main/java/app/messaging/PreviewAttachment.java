/*
 * Provides an attachment view with an optional source and an optional preview size. Both children
 * come from MessagingHelpers2 helpers and are wrapped as SourceNode and SizeHolderB, with null
 * returned when a helper finds nothing. AttachmentHolderB creates it.
 */
package app.messaging;

public final class PreviewAttachment extends BaseModel2 implements PreviewAttachmentSource {
    @Override
    public SourceHolder3 getSource() {
        ElementNode sourceNode = MessagingHelpers2.getSourceNode(this);
        if (sourceNode != null) {
            return new SourceNode(sourceNode);
        }
        return null;
    }

    @Override
    public SizeSource2 getPreviewDimensions() {
        ElementNode node = MessagingHelpers2.getSizeNode(this);
        if (node != null) {
            return new SizeHolderB(node);
        }
        return null;
    }

    public PreviewAttachment(ElementNode node) {
        super(node);
    }
}
