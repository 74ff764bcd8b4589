/*
 * Carries one PlaybackController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class PlaybackControllerWrapper {
    public final PlaybackController playbackController;

    public PlaybackControllerWrapper(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }
}
