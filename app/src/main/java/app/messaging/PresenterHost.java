/*
 * What presenters attach to: it holds the dialog presenter that shows its messages.
 */
package app.messaging;

public class PresenterHost {
    public DialogPresenter dialogPresenter;
}
