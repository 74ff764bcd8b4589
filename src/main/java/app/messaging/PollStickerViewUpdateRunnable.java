/*
 * Makes the poll sticker overlay view visible, if it exists, and then refreshes the controller.
 * Both steps run inside a trace section that is ended on success and on failure.
 */
package app.messaging;

import android.view.View;

public final class PollStickerViewUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PollStickerOverlayExperimentalController$updateView$1";
    public final PollStickerOverlayController controller;

    public PollStickerViewUpdateRunnable(PollStickerOverlayController pollStickerOverlayController) {
        this.controller = pollStickerOverlayController;
    }

    @Override
    public final void run() {
        TraceSection.beginSection("PollStickerOverlayController.Runnable1.run", -975874480);
        try {
            PollStickerOverlayController controller = this.controller;
            PrefKey reshareNuxCountKey = PollStickerOverlayController.RESHARE_NUX_COUNT_KEY;
            View overlayView = controller.overlayView;
            if (overlayView != null) {
                // 0 is View.VISIBLE; the view is shown before refresh, and refresh still runs when
                // there is no overlay view.
                overlayView.setVisibility(0);
            }
            controller.refresh();
        } catch (Throwable e) {
            // Any Throwable from setVisibility or refresh closes the section and is rethrown
            // unchanged.
            TraceSection.endSection(-726665971);
            throw e;
        }
        TraceSection.endSection(-100947926);
    }
}
