/*
 * Defers a call to the roster sheet adapter's updateRows, so rebuilding the rows can be posted to
 * a queue instead of running inside the current call.
 */
package app.messaging;

public final class RosterSheetAdapterUpdateRowsRunnable implements Runnable {

    public static final String __redex_internal_original_name = "RosterSheetAdapter$updateRows$1";
    public final RosterSheetAdapter this$0;

    public RosterSheetAdapterUpdateRowsRunnable(RosterSheetAdapter adapter) {
        this.this$0 = adapter;
    }

    public final void run() {
        this.this$0.updateRows();
    }
}
