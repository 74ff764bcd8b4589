package app.messaging;

/**
 * A GraphQL node that exposes one ImageNode.
 */
public interface ImageProvider extends GraphQlNodeMarker {
    ImageNode getImage();

    default String getLastName() {
        return null;
    }
}
