/*
 * Final reference to one ActionController, stored as passed with no null check.
 */
package app.messaging;

public final class ActionControllerHolder {
    public final ActionController controller;

    public ActionControllerHolder(ActionController actionController) {
        this.controller = actionController;
    }
}
