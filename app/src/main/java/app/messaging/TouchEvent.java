/*
 * A touch handed to touch handlers: the view it happened on and its MotionEvent. The event may
 * be recycled once the handler returns, so handlers must not keep it.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEvent {
    public View view;
    public MotionEvent event;

    public TouchEvent(int i) {
    }

    public View getView() {
        return this.view;
    }

    public MotionEvent getMotionEvent() {
        return this.event;
    }
}
