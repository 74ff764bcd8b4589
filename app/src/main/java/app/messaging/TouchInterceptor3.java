/*
 * A single callback that receives a MotionEvent and returns a boolean.
 */
package app.messaging;

import android.view.MotionEvent;

public interface TouchInterceptor3 {
    default boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    default boolean isAtScrollEnd(MotionEvent event) {
        return false;
    }
}
