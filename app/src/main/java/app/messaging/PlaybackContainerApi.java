/*
 * A view that PlaybackContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackContainerApi {
    PlaybackHolderApi getPlaybackHolder();
}
