/*
 * Runnable that sets LoadMoreLinearRecyclerScrollListener.canTrigger to true. It loads nothing
 * itself; the listener reads the flag the next time it checks.
 */
package app.messaging;

/**
 * Ends the cooldown of LoadMoreLinearRecyclerScrollListener so it can trigger again.
 */
public final class LoadMoreCoolDownTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "LoadMoreLinearRecyclerScrollListener$coolDownRunnable$1";

    public final LoadMoreLinearRecyclerScrollListener scrollListener;

    public LoadMoreCoolDownTask(LoadMoreLinearRecyclerScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        this.scrollListener.canTrigger = true;
    }
}
