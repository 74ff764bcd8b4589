/*
 * Consumes every touch event without acting on it, through one shared stateless instance, so the
 * view's own touch handling never runs.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener instance = new NoOpTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
