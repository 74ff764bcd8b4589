/*
 * Shows the controller's compose fragment when one is set. A null composeFragment is skipped
 * quietly, unlike the ephemeral composer task, which throws in that case.
 */
package app.messaging;

public final class MediaComposerShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewerComposerController$showComposerFragment$1";
    public final MediaViewerComposerController controller;
    public MediaComposerShowRunnable(MediaViewerComposerController composerController) {
        this.controller = composerController;
    }
    @Override
    public final void run() {
        ComposeFragment it = controller.composeFragment;
        if (it != null) {
            it.show();
        }
    }
}
