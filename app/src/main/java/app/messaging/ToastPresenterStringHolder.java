/*
 * Pairs a ToastPresenter with a String, each null by default.
 */
package app.messaging;

public final class ToastPresenterStringHolder {
    public ToastPresenter presenter;
    public String text;
}
