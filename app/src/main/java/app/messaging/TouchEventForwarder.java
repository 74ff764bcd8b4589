/*
 * Forwards touch events to the controls container's touch listener only within a gesture, from an
 * ACTION_DOWN (0) through the closing ACTION_UP (1) or ACTION_CANCEL (3), which is itself still
 * forwarded. Events that arrive before any down are dropped, and nothing is sent when no listener
 * is set.
 */
package app.messaging;

import android.view.MotionEvent;

import com.facebook.messaging.montage.viewer.controlsoverlay.MontageViewerControlsContainer;

public final class TouchEventForwarder {

    public MontageViewerControlsContainer container;
    public boolean gestureActive;

    public final void forwardTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        if (action == 0) {
            gestureActive = true;
        }

        if (!gestureActive) {
            return;
        }

        if (action == 1 || action == 3) {
            gestureActive = false;
        }

        MontageViewerControlsContainer container = this.container;
        ControlsTouchListener listener = container.touchListener;
        if (listener != null) {
            listener.onTouch(container, event);
        }
    }
}
