/*
 * Un-hides the shared MontageHideController by calling setHidden(false) whenever a
 * RefreshCallback2 dismiss request arrives.
 */
package app.messaging;

public final class MontageHideCallbackA implements RefreshCallback2 {
    public final MontageHideController controller;

    public MontageHideCallbackA(MontageHideController montageHideController) {
        this.controller = montageHideController;
    }

    @Override
    public void onDismissRequested() {
        this.controller.setHidden(false);
    }
}
