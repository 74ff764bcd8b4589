/*
 * Sets the controller's pendingLoad to null when run, so the controller no longer holds that
 * pending load.
 */
package app.messaging;

public final class YoutubeLoadCleanup implements Runnable {
    public final YoutubeWebviewController controller;

    public YoutubeLoadCleanup(YoutubeWebviewController youtubeWebviewController) {
        this.controller = youtubeWebviewController;
    }

    @Override
    public final void run() {
        this.controller.pendingLoad = null;
    }
}
