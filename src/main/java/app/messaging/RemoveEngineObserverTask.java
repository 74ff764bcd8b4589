/*
 * Runnable that unregisters the engine's lifecycle observer from the process lifecycle; unlike the
 * add task, it does not check the closed flag first.
 */
package app.messaging;

public final class RemoveEngineObserverTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCreationEngine$closeOnSerial$1";
    public final EngineEffectPerformer engine;

    public RemoveEngineObserverTask(EngineEffectPerformer creationEngine) {
        this.engine = creationEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewUtils2.getProcessLifecycle().removeObserver(this.engine.lifecycleObserver);
    }
}
