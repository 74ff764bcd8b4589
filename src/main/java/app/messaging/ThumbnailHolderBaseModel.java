package app.messaging;

/**
 * A GraphQL node with: thumbnail.
 */
public interface ThumbnailHolderBaseModel extends GraphQlNodeMarker {
    TextRefModel getThumbnail();
}
