/*
 * Defers finishing tail pagination. The tracker, the handler and the index captured at
 * construction are passed to NoOpDataLoggingHandler.finishPagination when the task runs.
 */
package app.messaging;

// Hands the tracker and the index to the tail load logger.
public final class TailLoadRenderAwaitTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewTailLoadLogger$awaitRenderAfterSuccess$1";
    public final NoOpDataLoggingHandler awaiter;
    public final int index;
    public final MessageLoadTracker logger;

    public TailLoadRenderAwaitTask(MessageLoadTracker tracker, NoOpDataLoggingHandler handler, int index) {
        // The constructor takes the tracker first, and finishPagination also receives it first as
        // logger, followed by the awaiter and the index.
        this.awaiter = handler;
        this.index = index;
        this.logger = tracker;
    }

    @Override
    public final void run() {
        NoOpDataLoggingHandler.finishPagination(this.logger, this.awaiter, this.index);
    }
}
