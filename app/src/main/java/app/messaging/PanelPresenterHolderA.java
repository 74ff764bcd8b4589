/*
 * Wraps the PanelPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class PanelPresenterHolderA {

    public final PanelPresenter value;

    public PanelPresenterHolderA(PanelPresenter panelPresenter) {
        this.value = panelPresenter;
    }
}
