/*
 * Touches on an indexed View returning a boolean, plus view index changes.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener3 {
    void onViewIndexChanged(View view, int i);

    boolean onViewTouched(MotionEvent motionEvent, View view, int i);
}
