/*
 * Runnable that clears the controller's view data tables. A null tables field makes the run a
 * no-op, so running it before the tables exist is harmless.
 */
package app.messaging;

public final class ClearAllTablesRunnable implements Runnable {
    public static final String __redex_internal_original_name = "InviteFlowViewDataModelController$clearAllTables$1";
    public final InviteViewDataModel controller;

    public ClearAllTablesRunnable(InviteViewDataModel controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ViewDataTables tables = controller.tables;
        if (tables != null) {
            tables.clear();
        }
    }
}
