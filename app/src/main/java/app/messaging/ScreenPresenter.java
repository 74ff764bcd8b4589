/*
 * The presenter of a screen, as ScreenPresenterHolder and ScreenPresenterStateHolder keep it.
 */
package app.messaging;

public class ScreenPresenter {
}
