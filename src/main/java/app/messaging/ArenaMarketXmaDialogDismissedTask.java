/*
 * Applies the dialog count from a dialog-dismissed event to the refresh handler. Refresh is paused
 * while the count is above zero, and resumed at zero or below only when the previous count passed
 * IntPredicates.isPositive.
 */
package app.messaging;

import com.facebook.xapp.messaging.visibility.dialog.events.OnDialogNoLongerShowing;

public final class ArenaMarketXmaDialogDismissedTask implements Runnable {
    public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$onDialogNoLongerShowing$1";
    public final ArenaMarketXmaRefreshEventHandler handler;
    public final OnDialogNoLongerShowing event;

    public ArenaMarketXmaDialogDismissedTask(ArenaMarketXmaRefreshEventHandler arenaMarketXmaRefreshEventHandler, OnDialogNoLongerShowing onDialogNoLongerShowing) {
        this.handler = arenaMarketXmaRefreshEventHandler;
        this.event = onDialogNoLongerShowing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.event.dialogCount;
        // This must be read before the next line overwrites dialogCount; for example, previous 2
        // with event 0 resumes, previous 0 with event 0 does nothing, and event 1 pauses.
        boolean hadDialogs = IntPredicates.isPositive(this.handler.dialogCount);
        this.handler.dialogCount = i;
        if (i > 0) {
            ArenaMarketXmaRefreshEventHandler.pauseRefresh(this.handler);
        } else if (hadDialogs) {
            ArenaMarketXmaRefreshEventHandler.resumeRefresh(this.handler);
        }
    }
}
