/*
 * Runnable that calls the static CornerArcCaptionController.requestArc with the controller
 * captured at construction.
 */
package app.messaging;

public final class RequestArcAfterLayoutTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCornerArcCaptionController$requestArcAfterLayout$1";
    public final CornerArcCaptionController controller;

    public RequestArcAfterLayoutTask(CornerArcCaptionController cornerArcCaptionController) {
        this.controller = cornerArcCaptionController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No check is made first, so the request is sent whenever the task is run.
        CornerArcCaptionController.requestArc(this.controller);
    }
}
