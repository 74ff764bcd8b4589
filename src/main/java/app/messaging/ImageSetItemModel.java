package app.messaging;

/**
 * A GraphQL node with: media.
 */
public interface ImageSetItemModel extends GraphQlNodeMarker {
    ImageSetHolderModel getMedia();
}
