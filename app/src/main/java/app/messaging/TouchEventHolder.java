/*
 * A PlaybackStateEvent that carries one MotionEvent.
 */
package app.messaging;

import android.view.MotionEvent;

public final class TouchEventHolder extends PlaybackStateEvent {

    public MotionEvent touchEvent;
}
