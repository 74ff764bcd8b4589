/*
 * Final reference to one ListPresenter, stored as given, null included.
 */
package app.messaging;

public final class ListPresenterHolder {
    public final ListPresenter presenter;

    public ListPresenterHolder(ListPresenter listPresenter) {
        this.presenter = listPresenter;
    }
}
