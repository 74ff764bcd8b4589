/*
 * Runnable bound to a MediaViewerComposerController that is held in the final controller field;
 * run reads nothing from it and returns at once.
 */
package app.messaging;

public final class StaxComposerShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewerComposerController$showStaxComposer$1$1";
    public final MediaViewerComposerController controller;
    public StaxComposerShowRunnable(MediaViewerComposerController composerController) {
        this.controller = composerController;
    }
    @Override
    public final void run() {
    }
}
