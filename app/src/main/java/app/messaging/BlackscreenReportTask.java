/*
 * Confirms a black screen on the HeroServicePlayer. It acts only when blackscreenStartMs is set
 * (not -1) and blackscreen checks are enabled. It classifies the cause from the current surface,
 * logs the elapsed time and reason, and notifies the listener.
 */
package app.messaging;

import android.view.Surface;

public final class BlackscreenReportTask implements Runnable {
    public static final String __redex_internal_original_name = "HeroServicePlayer$$ExternalSyntheticLambda2";
    public final HeroServicePlayer heroPlayer;

    public BlackscreenReportTask(HeroServicePlayer heroServicePlayer) {
        this.heroPlayer = heroServicePlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HeroServicePlayer heroServicePlayer = this.heroPlayer;
        if (heroServicePlayer.blackscreenStartMs != -1L && heroServicePlayer.blackscreenCheckEnabled) {
            Surface surface = heroServicePlayer.surface;
            String reason;
            // Causes are checked in order: no surface at all, then a surface that differs from
            // activeSurface, and otherwise the active surface itself is reported as invalid.
            if (surface == null) {
                reason = "NO_SURFACE";
            } else if (heroServicePlayer.activeSurface != surface) {
                reason = "STALE_SURFACE";
            } else {
                reason = "INVALID_SURFACE";
            }
            Object[] args = new Object[2];
            // Elapsed time is now minus start; for example, a start of 1000 and a now of 3500 give
            // 2500 ms in both the log and the callback.
            long elapsedMs = HeroServicePlayer.nowMs(heroServicePlayer) - heroServicePlayer.blackscreenStartMs;
            args[0] = elapsedMs;
            args[1] = reason;
            HeroPlayerLog.log(heroServicePlayer, "Blackscreen confirmed after %d ms, reason=%s", args);
            heroServicePlayer.listener.onBlackscreenConfirmed(reason, elapsedMs);
        }
    }
}
