/*
 * Claims a gesture once a MOVE strays from the DOWN point by more than the scaled touch slop on
 * either axis, provided shouldHandleTouch accepts that MOVE. DOWN records the start point and
 * reads the slop from the list's context. Every other event, and every move within the slop,
 * returns false. onTouchEvent does nothing.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch slop interceptor - intercepts once a move goes beyond the touch slop.
 */
public final class TouchSlopInterceptor implements TouchInterceptor {
    public float downX;
    public float downY;
    public int touchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        boolean eligible = RuntimeHelpers.shouldHandleTouch(recyclerView, event);
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 2) { // ACTION_MOVE
                float deltaX = Math.abs(event.getX() - downX);
                float deltaY = Math.abs(event.getY() - downY);
                float slop = touchSlop;
                // The comparison is strict: with a slop of 8, a move of exactly 8 pixels on both
                // axes is not intercepted.
                if (deltaX > slop || deltaY > slop) {
                    return eligible;
                }
            }
        } else { // ACTION_DOWN
            downX = event.getX();
            downY = event.getY();
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        }
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event, RecyclerView recyclerView) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
