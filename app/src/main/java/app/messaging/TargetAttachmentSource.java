package app.messaging;

/**
 * An attachment target: its source (capabilities) and its media size. Tree nodes name the two
 * getCapabilities and getMedia, model wrappers name them getSource and getPreviewDimensions; each
 * name hands on to the other, so an implementer overrides one of each pair.
 */
public interface TargetAttachmentSource extends GraphQlNodeMarker {
    default SourceHolder3 getCapabilities() {
        return getSource();
    }

    default SourceHolder3 getSource() {
        return getCapabilities();
    }

    default SizeSource getMedia() {
        return getPreviewDimensions();
    }

    default SizeSource getPreviewDimensions() {
        return getMedia();
    }
}
