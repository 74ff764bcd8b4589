/*
 * A model view: MediaAttachmentNode3 implements it over a model tree. It holds only the getters
 * that the implementer marks @Override.
 */
package app.messaging;

public interface MediaAttachmentInterface {
    PhotoUriInterface getPhotoUri();

    VideoUriInterface getVideoUri();

    MediaType getMediaType();
}
