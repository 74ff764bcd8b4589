/*
 * Shows or hides the debug overlay view according to the controller's visibleFlag. When the flag
 * is set, it makes sure the view exists and makes it visible (0). It then adds and removes the
 * frame callback on the event source and restarts a 15-second auto-hide on the controller's
 * handler. When the flag is clear, it hides the view through hideOverlayView.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;

public final class DebugOverlayToggleTask implements Runnable {
    public static final String __redex_internal_original_name = "DebugOverlayControllerWithMonotonicClock$toggleClock$1";
    public final OverlayController overlay;

    public DebugOverlayToggleTask(OverlayController overlayController) {
        this.overlay = overlayController;
    }

    @Override
    public final void run() {
        OverlayController overlayController = this.overlay;
        boolean enabled = overlayController.visibleFlag.get();
        Handler handler = overlayController.handler;
        if (enabled) {
            overlayController.ensureOverlayView();
            Reference reference = overlayController.viewRef;
            // The view is held only through a weak reference. If it was never created or has been
            // collected, the show path returns without showing anything or restarting the timer.
            if (!(reference == null || reference.get() == null)) {
                Object obj = reference.get();
                Preconditions2.checkNotNull(obj);
                ((View) obj).setVisibility(0);
                OverlayEventSource overlayEventSource = overlayController.eventSource;
                FrameCallback frameCallback = overlayController.frameCallback;
                overlayEventSource.addListener(frameCallback);
                // Because the callback is added and then removed at once, frameCallback is no
                // longer registered on the event source when this method returns.
                overlayEventSource.removeListener(frameCallback);
                // Restart the auto-hide timer
                handler.removeCallbacks(overlayController.autoHideRunnable);
                // The 15000 ms counts from this show. Because the pending hide was removed just
                // above, repeated shows push the single hide back instead of stacking several.
                handler.postDelayed(overlayController.autoHideRunnable, 15000);
                return;
            }
            return;
        }
        OverlayController.hideOverlayView(overlayController);
    }
}
