package app.messaging;

/**
 * A GraphQL node with: thumb.
 */
public interface ThumbHolder3Interface extends GraphQlNodeMarker {
    SizedPhotoInterface getThumb();
}
