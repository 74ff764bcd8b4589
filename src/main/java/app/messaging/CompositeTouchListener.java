/*
 * Touch handling runs only while the camera output is available and its connection is up;
 * otherwise every event goes unconsumed. Extra listeners are asked first, in list order, and the
 * first to return true ends dispatch. After that, both detectors see the event.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * Combines gesture and scale detectors with optional extra listeners.
 */
public final class CompositeTouchListener implements View.OnTouchListener {

  public CameraOutput playerController;
  public ScrubberHolder scrubber;
  public OverlayPanelHolder overlay;
  public GestureDetector gestureDetector;
  public ScaleGestureDetector scaleDetector;
  public List extraListeners;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    CameraOutput playerController = this.playerController;

    if (playerController.output.isAvailable() && playerController.connection.isConnected()) {
      List extraListeners = this.extraListeners;

      if (extraListeners != null) {
        Iterator iterator = extraListeners.iterator();

        while (iterator.hasNext()) {
          if (((View.OnTouchListener) iterator.next()).onTouch(view, event)) {
            return true;
          }
        }
      }

      // Both detectors are called before the results are checked, so the scale detector sees every
      // event even when the gesture detector handled it.
      boolean handledByGestures = this.gestureDetector.onTouchEvent(event);
      boolean handledByScale = this.scaleDetector.onTouchEvent(event);

      if (handledByGestures || handledByScale) {
        return true;
      }
    }
    return false;
  }
}
