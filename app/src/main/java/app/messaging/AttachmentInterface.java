package app.messaging;

/**
 * A node with its image size.
 */
public interface AttachmentInterface extends GraphQlNodeMarker {
    ImageSizeInterface getImageSize();
}
