/*
 * Resets the alpha of the ring view once the hand-off runs, provided the root view and the
 * visibility check still hold when it runs.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class ComposerNuxHandOffTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$handOffNux3$5";
    public final CornerPeekController nuxController;
    public final ViewGroup rootGroup;
    public final VisibilityCheck visibilityCheck;

    public ComposerNuxHandOffTask(ViewGroup group, CornerPeekController controller, VisibilityCheck check) {
        this.nuxController = controller;
        this.rootGroup = group;
        this.visibilityCheck = check;
    }

    @Override
    public final void run() {
        CornerPeekController controller = this.nuxController;
        // The root provider is asked again at run time; a different root means the hierarchy
        // changed after posting, so nothing is touched.
        if (controller.rootViewProvider.invoke() != this.rootGroup) return;
        // Visibility is also checked at run time, not when the task was created.
        if (!this.visibilityCheck.isVisible()) return;
        // The provider can yield null, in which case there is no ring to reset.
        View ring = ViewUtils2.invokeView(controller.ringProvider);
        if (ring != null) {
            UiHelpers3.resetViewAlpha(ring);
        }
    }
}
