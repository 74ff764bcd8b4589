/*
 * Passes progress values on to the player's own progress listener, but only while the player is
 * active and not suppressed. Otherwise, or when no listener is set, the value is dropped.
 */
package app.messaging;

public final class PlayerProgressForwarder implements ProgressCallback {
    public final PlaybackController player;

    public PlayerProgressForwarder(PlaybackController playbackController) {
        this.player = playbackController;
    }

    @Override
    public final void onProgressChanged(int i) {
        PlaybackController playbackController = this.player;
        if (playbackController.active && !playbackController.suppressed) {
            ProgressCallback progressListener = playbackController.progressListener;
            if (progressListener != null) {
                progressListener.onProgressChanged(i);
            }
        }
    }
}
