/*
 * Carries one PlaybackStateController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class PlaybackStateControllerWrapper {
    public final PlaybackStateController playbackStateController;

    public PlaybackStateControllerWrapper(PlaybackStateController playbackStateController) {
        this.playbackStateController = playbackStateController;
    }
}
