package app.messaging;

/**
 * The adapter of a roster sheet; its rows are updated on request (RosterSheetAdapterUpdateRowsRunnable).
 */
public interface RosterSheetAdapter {
    void updateRows();
}
