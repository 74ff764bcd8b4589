/*
 * Passes touch streams to the gesture detector until a second finger lands. Then a cancelled copy
 * of that pointer-down event resets the detector, and later events are withheld until the next
 * ACTION_DOWN clears pointerDown. It never consumes events itself.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds touches to a gesture detector and cancels the gesture as soon as a
 * second pointer goes down.
 */
public final class GestureTouchListener2 implements View.OnTouchListener {

  public GestureDetector gestureDetector;
  public boolean pointerDown;
  public long downTime;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event == null) {
      return false;
    }

    int actionMasked = event.getActionMasked();
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      pointerDown = false;
    } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
      pointerDown = true;
      // A copy is changed so the caller's event keeps its action; the copy is recycled right after
      // use.
      MotionEvent event1 = MotionEvent.obtain(event);
      event1.setAction(MotionEvent.ACTION_CANCEL);
      gestureDetector.onTouchEvent(event1);
      event1.recycle();
      return false;
    }

    if (pointerDown) {
      return false;
    }
    gestureDetector.onTouchEvent(event);
    return false;
  }
}
