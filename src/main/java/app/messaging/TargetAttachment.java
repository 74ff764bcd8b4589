/*
 * Serves as the counterpart of PreviewAttachment, but wraps its size child as SizeHolder3 instead
 * of SizeHolderB. Source and size both come from MessagingHelpers2 and are null when missing.
 * AttachmentHolder creates it.
 */
package app.messaging;

public final class TargetAttachment extends BaseModel2 implements TargetAttachmentSource {
    @Override
    public SourceHolder3 getSource() {
        ElementNode sourceNode = MessagingHelpers2.getSourceNode(this);
        if (sourceNode != null) {
            return new SourceNode(sourceNode);
        }
        return null;
    }

    @Override
    public SizeSource getPreviewDimensions() {
        ElementNode node = MessagingHelpers2.getSizeNode(this);
        if (node != null) {
            return new SizeHolder3(node);
        }
        return null;
    }

    public TargetAttachment(ElementNode node) {
        super(node);
    }
}
