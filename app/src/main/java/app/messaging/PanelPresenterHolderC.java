/*
 * Keeps the PanelPresenter given at construction in an unchangeable field.
 */
package app.messaging;

public final class PanelPresenterHolderC {
    public final PanelPresenter value;

    public PanelPresenterHolderC(PanelPresenter panelPresenter) {
        this.value = panelPresenter;
    }
}
