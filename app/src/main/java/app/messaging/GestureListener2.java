/*
 * Declares a no-argument gesture start and a move callback handed a MotionEvent.
 */
package app.messaging;

import android.view.MotionEvent;

public interface GestureListener2 {
	void onGestureStart();

	void onGestureMove(MotionEvent motionEvent);
}
