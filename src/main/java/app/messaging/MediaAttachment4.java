/*
 * Serves as the counterpart of Attachment4, with three optional parts (source, generic media and
 * dimensions) and no style. It uses the same lookups, but wraps generic media as
 * GenericMediaHolderB and dimensions as DimensionedMediaC. Each getter returns null when its child
 * is missing.
 */
package app.messaging;

public final class MediaAttachment4 extends BaseModel2 implements MediaAttachmentSource {
    @Override
    public SourceHolder3 getSource() {
        ElementNode sourceNode = MessagingHelpers2.getSourceNode(this);
        if (sourceNode != null) {
            return new SourceNode(sourceNode);
        }
        return null;
    }

    @Override
    public GenericMediaSource getGenericMedia() {
        ElementNode namedObjectField = tree.getNamedObjectField("GenericAttachmentMedia", 1756296650);
        if (namedObjectField != null) {
            return new GenericMediaHolderB(namedObjectField);
        }
        return null;
    }

    @Override
    public DimensionedMediaSource getDimensions() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new DimensionedMediaC(mediaTree);
        }
        return null;
    }

    public MediaAttachment4(ElementNode node) {
        super(node);
    }
}
