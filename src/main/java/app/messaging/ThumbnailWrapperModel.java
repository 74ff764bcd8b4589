package app.messaging;

/**
 * A GraphQL node with: text, thumbnail.
 */
public interface ThumbnailWrapperModel extends GraphQlNodeMarker {
    String getText();

    ThumbnailModel getThumbnail();
}
