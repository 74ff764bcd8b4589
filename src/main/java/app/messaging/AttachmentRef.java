/*
 * A view that MediaContainerModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AttachmentRef {
    MediaItem13 getImageItem();

    VideoItem getVideoItem();
}
