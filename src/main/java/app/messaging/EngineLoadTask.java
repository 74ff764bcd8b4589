/*
 * Runnable that hands the creation engine to TaskRunner5.runTask, together with the dispatcher
 * from the engine's dependencies.
 */
package app.messaging;

public final class EngineLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapEngineLoader$load$4";
    public final QuicksnapCreationEngine engine;

    public EngineLoadTask(QuicksnapCreationEngine quicksnapCreationEngine) {
        this.engine = quicksnapCreationEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksnapCreationEngine quicksnapCreationEngine = this.engine;
        // The dispatcher is read when the task runs, not at construction, so a change to it before
        // then is picked up.
        TaskRunner5.runTask(quicksnapCreationEngine, null, quicksnapCreationEngine.dependencies.dispatcher, 43);
    }
}
