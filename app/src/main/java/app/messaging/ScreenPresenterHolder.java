/*
 * Carries one ScreenPresenter reference in a public field, null until assigned.
 */
package app.messaging;

public final class ScreenPresenterHolder {
    public ScreenPresenter presenter;
}
