/*
 * Final reference to one PanelController, supplied at construction and never reassigned.
 */
package app.messaging;

public final class PanelControllerHolder {
    public final PanelController controller;

    public PanelControllerHolder(PanelController panelController) {
        super();
        this.controller = panelController;
    }
}
