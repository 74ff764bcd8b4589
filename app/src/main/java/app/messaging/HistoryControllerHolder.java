/*
 * Final reference to one HistoryController, stored as passed with no null check.
 */
package app.messaging;

public final class HistoryControllerHolder {
    public final HistoryController controller;

    public HistoryControllerHolder(HistoryController historyController) {
        this.controller = historyController;
    }
}
