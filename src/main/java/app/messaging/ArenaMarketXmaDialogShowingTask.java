/*
 * Copies the count from a dialog-showing event into the refresh handler and pauses refresh when
 * the count is above zero; at zero or below, refresh resumes only if the previous count passed
 * IntPredicates.isPositive.
 */
package app.messaging;

import com.facebook.xapp.messaging.visibility.dialog.events.OnDialogShowing;

public final class ArenaMarketXmaDialogShowingTask implements Runnable {
    public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$onDialogShowing$1";
    public final ArenaMarketXmaRefreshEventHandler handler;
    public final OnDialogShowing event;

    public ArenaMarketXmaDialogShowingTask(ArenaMarketXmaRefreshEventHandler arenaMarketXmaRefreshEventHandler, OnDialogShowing onDialogShowing) {
        this.handler = arenaMarketXmaRefreshEventHandler;
        this.event = onDialogShowing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.event.dialogCount;
        // Captured first because the assignment on the next line replaces the previous count, and
        // that count alone decides whether resumeRefresh runs.
        boolean hadDialogs = IntPredicates.isPositive(this.handler.dialogCount);
        this.handler.dialogCount = i;
        if (i > 0) {
            ArenaMarketXmaRefreshEventHandler.pauseRefresh(this.handler);
        } else if (hadDialogs) {
            ArenaMarketXmaRefreshEventHandler.resumeRefresh(this.handler);
        }
    }
}
