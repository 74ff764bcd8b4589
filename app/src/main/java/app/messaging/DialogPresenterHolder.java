/*
 * Final reference to one DialogPresenter, stored as passed without checks.
 */
package app.messaging;

public final class DialogPresenterHolder {
    public final DialogPresenter presenter;

    public DialogPresenterHolder(DialogPresenter presenter) {
        this.presenter = presenter;
    }
}
