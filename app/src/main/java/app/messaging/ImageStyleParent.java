package app.messaging;

/**
 * A GraphQL node with: image info, style type.
 */
public interface ImageStyleParent extends GraphQlNodeMarker {
    SizedVideo2 getImageInfo();

    String getStyleType();
}
