/*
 * Removes the sad-data overlay view from the ViewManager found through LazyProvider4 with
 * viewManagerKey, then clears the controller's viewRef. Clearing it lets SadDataOverlayShowTask
 * build a new view next time.
 */
package app.messaging;

import android.view.View;
import android.view.ViewManager;

import java.lang.ref.Reference;

public final class SadDataOverlayDisposeTask implements Runnable {
    public static final String __redex_internal_original_name = "SadDataOverlayController$disposeOverlay$1";
    public final SadDataOverlayController overlayController;

    public SadDataOverlayDisposeTask(SadDataOverlayController sadDataOverlayController) {
        this.overlayController = sadDataOverlayController;
    }

    @Override
    public final void run() {
        SadDataOverlayController sadDataOverlayController = this.overlayController;
        Reference reference = sadDataOverlayController.viewRef;
        // Nothing happens when viewRef is missing or its view has been collected. A second dispose
        // after viewRef is set to null therefore does nothing.
        if (!(reference == null || reference.get() == null)) {
            Object obj = LazyProvider4.get(sadDataOverlayController.viewManagerKey);
            Reference reference2 = sadDataOverlayController.viewRef;
            View view = null;
            if (reference2 != null) {
                view = (View) reference2.get();
            }
            ((ViewManager) obj).removeView(view);
            // Clearing the reference after removeView marks the controller as having no overlay
            // attached.
            sadDataOverlayController.viewRef = null;
        }
    }
}
