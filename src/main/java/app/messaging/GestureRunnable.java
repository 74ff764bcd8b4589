/*
 * Long-press action for an ephemeral media viewer gesture container: it hides the viewer's
 * hideable controls and has the delegate refresh its controls.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.media.ephemeralmedia.viewer.gesture.EphemeralMediaViewerGestureContainer;

public final class GestureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EphemeralMediaViewerGestureContainer$longPressRunnable$1";
    public final EphemeralMediaViewerGestureContainer container;
    public GestureRunnable(EphemeralMediaViewerGestureContainer container) {
        this.container = container;
    }
    @Override
    public final void run() {
        ViewerController controller = container.controller;
        // With no controller attached, the long press does nothing.
        if (controller != null) {
            MediaViewerDelegate delegate = controller.delegate;
            View v = delegate.hideableControls;
            if (v != null) {
                // 8 is View.GONE, so the controls also stop taking layout space.
                v.setVisibility(8);
                MediaViewerDelegate.refreshControls(delegate);
            } else {
                // A null hideableControls is treated as an unset required field and ends in an
                // exception instead of being skipped.
                Preconditions2.requireField("hideableControls");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
