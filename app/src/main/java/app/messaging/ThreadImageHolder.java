package app.messaging;

/**
 * A GraphQL node with: image.
 */
public interface ThreadImageHolder extends GraphQlNodeMarker {
    ImageInfo6 getImage();
}
