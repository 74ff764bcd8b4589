package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import androidx.core.math.MathUtils;

public final class EdgeTouchState {
    public int edgeInset;
    public int offset;

    // Replays the event shifted by offset, with y kept inside the view minus the edge inset.
    public static final boolean dispatchClampedTouch(TouchTarget target, EdgeTouchState state) {
        View view = target.getView();
        // Works on a copy so the caller's event is left unchanged; the copy must be recycled.
        MotionEvent event = MotionEvent.obtain(target.getEvent());
        int inset = state.edgeInset;
        float min = inset + 1.0F;
        float bottom = view.getHeight() - inset - 1.0F;
        // If the view is shorter than twice the inset plus 2, max falls back to min, so the range
        // is never inverted.
        float max = bottom < min ? min : bottom;
        // Example: height 100, inset 10, offset 5, y 90 gives 95, clamped to 89.
        event.setLocation(event.getX(), MathUtils.clamp(event.getY() + state.offset, min, max));
        boolean handled = view.onTouchEvent(event);
        // The copy must not be used after recycle.
        event.recycle();
        return handled;
    }
}
