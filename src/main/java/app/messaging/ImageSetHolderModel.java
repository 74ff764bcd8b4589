package app.messaging;

/**
 * A GraphQL node with: image ref.
 */
public interface ImageSetHolderModel extends GraphQlNodeMarker {
    ImageSetModel getImageRef();
}
