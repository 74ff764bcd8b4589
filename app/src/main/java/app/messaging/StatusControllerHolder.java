/*
 * Final reference to one StatusController, stored as passed with no null check.
 */
package app.messaging;

public final class StatusControllerHolder {
    public final StatusController controller;

    public StatusControllerHolder(StatusController statusController) {
        this.controller = statusController;
    }
}
