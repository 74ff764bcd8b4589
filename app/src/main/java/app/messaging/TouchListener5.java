/*
 * Declares a single callback that is handed one Android MotionEvent.
 */
package app.messaging;

import android.view.MotionEvent;

public interface TouchListener5 {
	void onTouchEvent(MotionEvent motionEvent);
}
