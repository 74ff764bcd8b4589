/*
 * The state of a screen presenter, as ScreenPresenterStateHolder keeps it beside the presenter.
 */
package app.messaging;

public class ScreenPresenterState {
}
