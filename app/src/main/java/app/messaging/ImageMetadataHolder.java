package app.messaging;

/**
 * Node that exposes an ImageMetadataType through one getter.
 */
public interface ImageMetadataHolder extends GraphQlNodeMarker {
    ImageMetadataType getImageMetadata();
}
