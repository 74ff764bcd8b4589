/*
 * Calls prepare on the ExoPlayerImpl's wrapped exoPlayer, deferring preparation to whichever
 * thread or queue runs this task.
 */
package app.messaging;

public final class PrepareTask implements Runnable {
    public static final String __redex_internal_original_name = "ExoPlayerImpl$prepare$1";
    public final ExoPlayerImpl exoPlayerImpl;

    public PrepareTask(ExoPlayerImpl exoPlayerImpl) {
        this.exoPlayerImpl = exoPlayerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayerImpl.exoPlayer.prepare();
    }
}
