/*
 * Keeps a ScreenPresenter alongside its ScreenPresenterState in writable fields.
 */
package app.messaging;

public final class ScreenPresenterStateHolder {
    public ScreenPresenter presenter;
    public ScreenPresenterState presenterState;
}
