package app.messaging;

/**
 * A GraphQL node with: image details.
 */
public interface ImageDetailsProvider extends GraphQlNodeMarker {
    ImageDetails getImageDetails();
}
