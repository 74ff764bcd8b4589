/*
 * Stores the thread id of whichever thread runs this task in the player's threadId, so posting it
 * to a thread records that thread's id.
 */
package app.messaging;

public final class CaptureThreadIdTask implements Runnable {
    public static final String __redex_internal_original_name = "HeroExoPlayer2$$ExternalSyntheticLambda14";
    public final HeroExoPlayer2 exoPlayer;

    public CaptureThreadIdTask(HeroExoPlayer2 heroExoPlayer2) {
        this.exoPlayer = heroExoPlayer2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.exoPlayer.threadId = android.os.Process.myTid();
    }
}
