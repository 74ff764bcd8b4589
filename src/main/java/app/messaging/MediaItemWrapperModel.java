package app.messaging;

/**
 * A GraphQL node with: media item.
 */
public interface MediaItemWrapperModel extends GraphQlNodeMarker {
    MediaItemFieldsModel getMediaItem();
}
