/*
 * Calls the static refreshStatus on the held upload status controller. Every run does the same
 * refresh and keeps no state of its own.
 */
package app.messaging;

// Refreshes the upload status from the controller's polling loop.
public final class UploadStatusPollingRunnable implements Runnable {

    public final MontageViewerUploadStatusController
            controller;

    public UploadStatusPollingRunnable(
            MontageViewerUploadStatusController
                    controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        MontageViewerUploadStatusController.refreshStatus(this.controller);
    }
}
