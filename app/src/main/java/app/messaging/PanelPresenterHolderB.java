/*
 * Holds one PanelPresenter, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class PanelPresenterHolderB {
    public final PanelPresenter value;

    public PanelPresenterHolderB(PanelPresenter panelPresenter) {
        this.value = panelPresenter;
    }
}
