/*
 * Passes the tray model's snapshot, taken when the task runs, to the tray listener obtained from
 * the provider, telling it that the tray contents changed.
 */
package app.messaging;

public final class EffectTrayContentsChangeTask implements Runnable {
    public static final String __redex_internal_original_name = "EffectViewSharedStateImpl$maybeUpdateAndNotifyEffectTrayContentsChange$1";
    public final EffectViewSharedState sharedState;

    public EffectTrayContentsChangeTask(EffectViewSharedState sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public final void run() {
        EffectViewSharedState effectViewSharedState = this.sharedState;
        ((EffectTrayListener) ServiceLocator7.get(effectViewSharedState.trayListenerProvider))
                .onContentsChanged(EffectViewSharedState.getTrayModel(effectViewSharedState).snapshot());
    }
}
