/*
 * Calls release on the ExoPlayerImpl's wrapped exoPlayer, deferring the release to whichever
 * thread or queue runs this task.
 */
package app.messaging;

public final class ReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "ExoPlayerImpl$release$1";
    public final ExoPlayerImpl exoPlayerImpl;

    public ReleaseTask(ExoPlayerImpl exoPlayerImpl) {
        this.exoPlayerImpl = exoPlayerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayerImpl.exoPlayer.release();
    }
}
