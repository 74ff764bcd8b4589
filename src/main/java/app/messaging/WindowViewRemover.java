/*
 * On dismissal, hides the overlay, detaches it from the context's window manager, clears the
 * shared window reference if it points at this view, then passes the dismissal on to the
 * controller's listener.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WindowViewRemover implements DismissListener {
    public final OverlayView overlayView;
    public final OverlayController controller;

    public WindowViewRemover(final OverlayView overlay, final OverlayController overlayController) {
        this.overlayView = overlay;
        this.controller = overlayController;
    }

    @Override
    public final void onDismiss() {
        OverlayController overlayController = this.controller;
        Context context = overlayController.context;
        OverlayView overlay = this.overlayView;
        View view = overlay;
        WeakReference reference = WindowLayoutUtil.windowRef;
        // 8 is View.GONE; hiding first leaves the view invisible even when removal fails below.
        view.setVisibility(8);
        try {
            ViewManager windowManager = (ViewManager) context.getSystemService("window");
            if (windowManager != null) {
                windowManager.removeView(view);
            } else {
                // Only IllegalArgumentException is caught, so this exception ends the dismissal
                // before the reference is cleared or the listener runs.
                throw CollectionFactory.newIllegalState("Window manager required but not found.");
            }
        } catch (IllegalArgumentException e) {
            // The view is not attached to the window any more.
        }
        Reference reference2 = WindowLayoutUtil.windowRef;
        // Cleared only when it points at this view, so a reference held for another overlay
        // survives.
        if (reference2.get() == view) {
            reference2.clear();
        }
        DismissListener listener = overlayController.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
