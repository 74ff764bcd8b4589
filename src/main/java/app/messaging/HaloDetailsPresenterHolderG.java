/*
 * Keeps the HaloDetailsPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloDetailsPresenterHolderG {
    public final HaloDetailsPresenter presenter;

    public HaloDetailsPresenterHolderG(HaloDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
