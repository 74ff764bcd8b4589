/*
 * Starts or resumes playback by setting playWhenReady to true on the wrapped exoPlayer; it is the
 * counterpart of PauseTask.
 */
package app.messaging;

public final class StartTask implements Runnable {
    public static final String __redex_internal_original_name = "ExoPlayerImpl$start$1";
    public final ExoPlayerImpl exoPlayerImpl;

    public StartTask(ExoPlayerImpl exoPlayerImpl) {
        this.exoPlayerImpl = exoPlayerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayerImpl.exoPlayer.setPlayWhenReady(true);
    }
}
