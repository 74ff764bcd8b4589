/*
 * Keeps the HaloDetailsPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloDetailsPresenterHolderF {
    public final HaloDetailsPresenter presenter;

    public HaloDetailsPresenterHolderF(HaloDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
