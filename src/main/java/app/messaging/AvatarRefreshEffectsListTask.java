/*
 * Asks the avatar effects manager's item store to refresh, if a store has been set; with no store
 * the task does nothing.
 */
package app.messaging;

public final class AvatarRefreshEffectsListTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarInRtcEffectsManagerImpl$refreshEffectsList$1";
    public final AvatarEffectsManager effectsManager;

    public AvatarRefreshEffectsListTask(AvatarEffectsManager effectsManager) {
        this.effectsManager = effectsManager;
    }

    @Override
    public final void run() {
        ThreadItemStore itemStore = this.effectsManager.itemStore;
        if (itemStore != null) {
            itemStore.refresh();
        }
    }
}
