/*
 * Runnable that registers the engine's lifecycle observer on the process lifecycle.
 */
package app.messaging;

public final class AddEngineObserverTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCreationEngine$2";
    public final EngineEffectPerformer engine;

    public AddEngineObserverTask(EngineEffectPerformer creationEngine) {
        this.engine = creationEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EngineEffectPerformer creationEngine = this.engine;
        // Skipped once the closed flag is set, so a close that happened before this ran leaves no
        // observer registered.
        if (!creationEngine.state.closed.get()) {
            ViewUtils2.getProcessLifecycle().addObserver(creationEngine.lifecycleObserver);
        }
    }
}
