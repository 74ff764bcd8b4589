package app.messaging;

/**
 * A GraphQL node with: media type, photo uri, video uri.
 */
public interface MediaAttachmentInterface extends GraphQlNodeMarker {
    MediaType getMediaType();

    PhotoUriInterface getPhotoUri();

    VideoUriInterface getVideoUri();
}
