/*
 * Clears the tooltipShown flag on the TitleBarController given at construction each time the
 * ReloadCallback onReset fires.
 */
package app.messaging;

public final class MontageResetCallback implements ReloadCallback {
    public final TitleBarController controller;

    public MontageResetCallback(TitleBarController titleBarController) {
        this.controller = titleBarController;
    }

    @Override
    public final void onReset() {
        this.controller.tooltipShown = false;
    }
}
