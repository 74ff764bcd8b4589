/*
 * A media attachment node: its capabilities (source), its image (generic media) and its
 * dimensions. MediaItemNode5 and MediaAttachment4 name each of these two ways; each name hands on
 * to the other, and each implementer overrides one of them.
 */
package app.messaging;

public interface MediaAttachmentSource {
    default SourceHolder3 getCapabilities() {
        return getSource();
    }

    default SourceHolder3 getSource() {
        return getCapabilities();
    }

    default GenericMediaSource getImage() {
        return getGenericMedia();
    }

    default GenericMediaSource getGenericMedia() {
        return getImage();
    }

    default DimensionedMediaSource getMediaDimensions() {
        return getDimensions();
    }

    default DimensionedMediaSource getDimensions() {
        return getMediaDimensions();
    }
}
