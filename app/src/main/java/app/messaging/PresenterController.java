/*
 * Immutable pair of a controller and its presenter session holder, stored as passed to the
 * constructor.
 */
package app.messaging;

public final class PresenterController {
    public final ContextSessionHolderB presenter;
    public final Controller controller;

    public PresenterController(Controller controller, ContextSessionHolderB presenter) {
        this.presenter = presenter;
        this.controller = controller;
    }
}
