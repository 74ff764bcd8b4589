package app.messaging;

/**
 * An image attachment: its source (capabilities), its thumbnail media, its style info and its
 * sized frame. Tree nodes name them getCapabilities, getThumbnail, getInfo and getFrame; model
 * wrappers name them getSource, getGenericMedia, getStyleInfo and getDimensions. Each name hands on
 * to the other, so an implementer overrides one of each pair.
 */
public interface AttachmentSource extends GraphQlNodeMarker {
    default SourceHolder3 getCapabilities() {
        return getSource();
    }

    default SourceHolder3 getSource() {
        return getCapabilities();
    }

    default MediaSource4 getThumbnail() {
        return getGenericMedia();
    }

    default MediaSource4 getGenericMedia() {
        return getThumbnail();
    }

    default StyleSource getInfo() {
        return getStyleInfo();
    }

    default StyleSource getStyleInfo() {
        return getInfo();
    }

    default DimensionedUriSource getFrame() {
        return getDimensions();
    }

    default DimensionedUriSource getDimensions() {
        return getFrame();
    }
}
