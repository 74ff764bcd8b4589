/*
 * Hides the debug overlay by calling setVisible(false) on the OverlayController.
 * DebugOverlayToggleTask reschedules the controller's autoHideRunnable each time it shows the
 * overlay.
 */
package app.messaging;

public final class DebugOverlayAutoHideTask implements Runnable {
    public static final String __redex_internal_original_name = "DebugOverlayControllerWithMonotonicClock$autoHideClock$1";
    public final OverlayController overlay;

    public DebugOverlayAutoHideTask(OverlayController overlayController) {
        this.overlay = overlayController;
    }

    @Override
    public final void run() {
        this.overlay.setVisible(false);
    }
}
