/*
 * Calls isPlaying on the ExoPlayerImpl's wrapped exoPlayer when run, so the query happens on
 * whichever thread executes this task.
 */
package app.messaging;

public final class IsPlayingTask implements Runnable {
    public static final String __redex_internal_original_name = "ExoPlayerImpl$isPlaying$1";
    public final ExoPlayerImpl exoPlayerImpl;

    public IsPlayingTask(ExoPlayerImpl exoPlayerImpl) {
        this.exoPlayerImpl = exoPlayerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayerImpl.exoPlayer.isPlaying();
    }
}
