/*
 * Clears resyncSeekPending on the player, so a later ResyncSeekTask run finds the flag false and
 * skips its seek.
 */
package app.messaging;

public final class ClearResyncFlagTask implements Runnable {
    public static final String __redex_internal_original_name = "HeroServicePlayer$$ExternalSyntheticLambda5";
    public final HeroServicePlayer heroPlayer;

    public ClearResyncFlagTask(HeroServicePlayer heroServicePlayer) {
        this.heroPlayer = heroServicePlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.heroPlayer.resyncSeekPending = false;
    }
}
