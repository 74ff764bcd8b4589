/*
 * The presenter that a ControllerState3 keeps.
 */
package app.messaging;

public interface ControllerPresenter {
}
