/*
 * Keeps the HaloListPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloListPresenterHolder {
    public final HaloListPresenter presenter;

    public HaloListPresenterHolder(HaloListPresenter presenter) {
        this.presenter = presenter;
    }
}
