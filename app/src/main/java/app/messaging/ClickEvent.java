/*
 * A click handed to click handlers: the view that was clicked. Touches that carry a MotionEvent
 * come as TouchEvent instead.
 */
package app.messaging;

import android.view.View;

public final class ClickEvent {
    public View view;

    public ClickEvent(int i) {
    }

    public View getView() {
        return this.view;
    }
}
