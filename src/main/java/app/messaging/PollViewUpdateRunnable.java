/*
 * Refreshes the poll sticker overlay controller inside a named trace section.
 */
package app.messaging;

public final class PollViewUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PollStickerOverlayExperimentalController$updatePollView$1";
    public final PollStickerOverlayController controller;

    public PollViewUpdateRunnable(PollStickerOverlayController pollStickerOverlayController) {
        this.controller = pollStickerOverlayController;
    }

    @Override
    public final void run() {
        TraceSection.beginSection("PollStickerOverlayController.Runnable2.run", 650605480);
        try {
            this.controller.refresh();
        } catch (Throwable e) {
            TraceSection.endSection(582839613);
            throw e;
        }
        TraceSection.endSection(526431990);
    }
}
