/*
 * Reacts to a typeahead trigger by expanding the owner's panel, whose controller is obtained
 * lazily, and by scheduling the owner's delayed runner with a delay of 500.
 */
package app.messaging;

public final class HiddenCallbackHandler implements TypeaheadListener {
    public final ScrollOwner owner;

    public HiddenCallbackHandler(ScrollOwner scrollOwner) {
        this.owner = scrollOwner;
    }

    @Override
    public void onTriggered() {
        ScrollOwner scrollOwner = this.owner;
        int state = ScrollOwner.STATE_FLAGS;
        PanelController panelController = (PanelController) scrollOwner.panelControllerLazy.getValue();
        // Each step is skipped on its own when its object is null.
        if (panelController != null) {
            panelController.setExpanded(true);
        }
        DelayedRunner delayedRunner = scrollOwner.delayedRunner;
        if (delayedRunner != null) {
            DelayedRunner.schedule(delayedRunner, 500L);
        }
    }
}
