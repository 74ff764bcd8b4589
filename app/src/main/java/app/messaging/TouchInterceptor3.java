/*
 * A single callback that receives a MotionEvent and returns a boolean.
 */
package app.messaging;

import android.view.MotionEvent;

public interface TouchInterceptor3 {
    boolean onTouchEvent(MotionEvent event);

    default boolean isAtScrollEnd(MotionEvent event) {
        return false;
    }
}
