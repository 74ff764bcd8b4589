/*
 * Pauses playback by setting playWhenReady to false on the ExoPlayerImpl's exoPlayer. StartTask is
 * the counterpart that sets it back to true.
 */
package app.messaging;

public final class PauseTask implements Runnable {
    public static final String __redex_internal_original_name = "ExoPlayerImpl$pause$1";
    public final ExoPlayerImpl exoPlayerImpl;

    public PauseTask(ExoPlayerImpl exoPlayerImpl) {
        this.exoPlayerImpl = exoPlayerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayerImpl.exoPlayer.setPlayWhenReady(false);
    }
}
