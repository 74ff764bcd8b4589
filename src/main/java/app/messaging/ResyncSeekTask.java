/*
 * Performs a one-shot resync seek after the video decoder is re-initialized on surface restore. It
 * consumes resyncSeekPending first, so repeat runs, or runs after ClearResyncFlagTask, do nothing.
 */
package app.messaging;

public final class ResyncSeekTask implements Runnable {
    public static final String __redex_internal_original_name = "HeroServicePlayer$$ExternalSyntheticLambda10";
    public final HeroServicePlayer heroPlayer;

    public ResyncSeekTask(HeroServicePlayer heroServicePlayer) {
        this.heroPlayer = heroServicePlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HeroServicePlayer heroServicePlayer = this.heroPlayer;
        if (heroServicePlayer.resyncSeekPending) {
            heroServicePlayer.resyncSeekPending = false;
            HeroPlayerLog.log(heroServicePlayer, "Resync seek after video decoder re-init on surface restore");
            SeekHelper seekHelper = heroServicePlayer.seekHelper;
            // The SeekHelper is created on first use and cached on the player.
            if (seekHelper == null) {
                seekHelper = new SeekHelper(heroServicePlayer);
                heroServicePlayer.seekHelper = seekHelper;
            }
            // The target is one unit past the current position; for example, 12000 becomes 12001.
            seekHelper.seekTo(heroServicePlayer.getCurrentPosition() + 1L);
        }
    }
}
