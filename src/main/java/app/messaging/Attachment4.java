/*
 * Wraps the style-attachment node of a StoryAttachment and exposes four optional parts: source,
 * generic media, style and dimensions. Each getter finds its child through a helper or a named
 * field lookup and wraps it in a new view. Each returns null when its child is missing, so every
 * result needs a null check.
 */
package app.messaging;

public final class Attachment4 extends BaseModel2 implements AttachmentSource {
    @Override
    public SourceHolder3 getSource() {
        ElementNode attachmentNode = MessagingHelpers2.getSourceNode(this);
        if (attachmentNode != null) {
            return new SourceNode(attachmentNode);
        }
        return null;
    }

    @Override
    public MediaSource4 getGenericMedia() {
        // Resolves the child by the GenericAttachmentMedia type name plus a constant, the same
        // pair that MediaAttachment4 uses.
        ElementNode namedObjectField = tree.getNamedObjectField("GenericAttachmentMedia", 1756296650);
        if (namedObjectField != null) {
            return new GenericMediaHolder(namedObjectField);
        }
        return null;
    }

    @Override
    public StyleSource getStyleInfo() {
        ElementNode styleNode = MessagingHelpers2.getStyleNode(this);
        if (styleNode != null) {
            return new StyleHolder5(styleNode);
        }
        return null;
    }

    @Override
    public DimensionedUriSource getDimensions() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new DimensionedMedia(mediaTree);
        }
        return null;
    }

    public Attachment4(ElementNode node) {
        super(node);
    }
}
