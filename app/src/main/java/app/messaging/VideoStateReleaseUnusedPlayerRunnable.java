/*
 * Releases the held player with the BY_GROOT_TRANSITION trigger when run, so the release is tagged
 * as coming from a transition.
 */
package app.messaging;

public final class VideoStateReleaseUnusedPlayerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "VideoStateManager$releaseUnusedPlayerRunnable$1";
    public final GrootPlayer player;

    public VideoStateReleaseUnusedPlayerRunnable(GrootPlayer kn) {
        this.player = kn;
    }

    @Override
    public final void run() {
        this.player.release(PlaybackReason.BY_GROOT_TRANSITION);
    }
}
