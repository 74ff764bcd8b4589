package app.messaging;

/**
 * Exposes the image holder nested inside this node.
 */
public interface ImageContainer extends GraphQlNodeMarker {
    ImageHolder3 getImageHolder();
}
