package app.messaging;

/**
 * A GraphQL node with: target info, label style, source, preview dimensions. Each implementer
 * gives the members it reads; the others stay empty.
 */
public interface PreviewAttachmentSource extends GraphQlNodeMarker {
    default TargetInfoSource getTargetInfo() {
        return null;
    }

    default LabelStyleSource getLabelStyle() {
        return null;
    }

    default SourceHolder3 getSource() {
        return null;
    }

    default SizeSource2 getPreviewDimensions() {
        return null;
    }
}
