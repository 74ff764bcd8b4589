/*
 * Immutable wrapper holding the controller factory supplied to its constructor.
 */
package app.messaging;

public final class ControllerHolder3 {
    public final ControllerFactory controller;

    public ControllerHolder3(ControllerFactory controller) {
        this.controller = controller;
    }
}
