/*
 * What a touch is dispatched to: the view it lands on and the motion event (EdgeTouchState replays
 * it clamped, the long-press and media touch handlers take it).
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public interface TouchTarget {
    View getView();

    MotionEvent getEvent();
}
