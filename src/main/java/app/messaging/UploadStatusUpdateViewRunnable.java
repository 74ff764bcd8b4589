/*
 * Calls the static refreshStatus on the held upload status controller. Each run repeats the same
 * refresh and keeps no state of its own.
 */
package app.messaging;

// Refreshes the upload status when the view is updated.
public final class UploadStatusUpdateViewRunnable implements Runnable {

    public final MontageViewerUploadStatusController
            controller;

    public UploadStatusUpdateViewRunnable(
            MontageViewerUploadStatusController
                    controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        MontageViewerUploadStatusController.refreshStatus(this.controller);
    }
}
