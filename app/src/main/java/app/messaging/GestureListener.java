/*
 * Touch callbacks: onDown returns a boolean, while long press and single tap return nothing.
 */
package app.messaging;

import android.view.MotionEvent;

public interface GestureListener {
    boolean onDown(MotionEvent motionEvent);

    void onLongPress(MotionEvent motionEvent);

    void onSingleTap(MotionEvent motionEvent);
}
