/*
 * Keeps the HaloHeaderPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloHeaderPresenterHolder {
    public final HaloHeaderPresenter presenter;

    public HaloHeaderPresenterHolder(HaloHeaderPresenter presenter) {
        this.presenter = presenter;
    }
}
