/*
 * Final reference to one SetupController, stored as passed without checks.
 */
package app.messaging;

public final class SetupControllerHolder {
    public final SetupController controller;

    public SetupControllerHolder(SetupController setupController) {
        this.controller = setupController;
    }
}
