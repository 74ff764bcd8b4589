/*
 * Final reference to one VideoPlayerHolder, set once at construction.
 */
package app.messaging;

public final class VideoPlayerHolderRef {
    public final VideoPlayerHolder player;

    public VideoPlayerHolderRef(VideoPlayerHolder videoPlayerHolder) {
        this.player = videoPlayerHolder;
    }
}
