/*
 * Runs a deferred background refresh on the avatar effects manager, but only when the shared halo
 * state exists and is ready and a refresh is pending.
 */
package app.messaging;

public final class AvatarBackgroundsUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarInRtcEffectsManagerImpl$updateAvailableBackgrounds$1";
    public final AvatarEffectsManager effectsManager;

    public AvatarBackgroundsUpdateTask(AvatarEffectsManager effectsManager) {
        this.effectsManager = effectsManager;
    }

    @Override
    public final void run() {
        AvatarEffectsManager manager = this.effectsManager;
        HaloSettingsState haloSettingsState = manager.sharedState;
        if (haloSettingsState != null && haloSettingsState.isReady() && manager.backgroundsPending) {
            // The flag is cleared before the refresh, so one pending request yields one refresh;
            // if the state is not ready, the flag stays set for a later run.
            manager.backgroundsPending = false;
            manager.refreshBackgrounds();
        }
    }
}
