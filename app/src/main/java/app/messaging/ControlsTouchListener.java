/*
 * Receives the touch events that the montage viewer's controls container forwards during a
 * gesture.
 */
package app.messaging;

import android.view.MotionEvent;

import com.facebook.messaging.montage.viewer.controlsoverlay.MontageViewerControlsContainer;

public interface ControlsTouchListener {
    void onTouch(MontageViewerControlsContainer container, MotionEvent event);
}
