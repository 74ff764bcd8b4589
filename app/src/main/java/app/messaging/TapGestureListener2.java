/*
 * Fires onTap when a gesture that canStart allowed ends in UP without leaving the touch slop or
 * adding a second finger. onInterceptTouchEvent captures the start point and slop on DOWN, then
 * passes later events to handleMove. handleMove clears insideView when the tap is spoiled and
 * invokes onTap on UP. onTouchEvent feeds the same handleMove but skips DOWN, because only the
 * intercept path sets up a gesture.
 */
package app.messaging;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_UP;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Detects a tap that stays within the touch slop.
 */
public final class TapGestureListener2 implements TouchInterceptor5 {
    public Function0 canStart;
    public Function0 onTap;
    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * armed gates handleMove on the intercept path, and insideView decides on UP whether onTap
     * fires.
     */
    public boolean armed;
    public boolean insideView;

    private void handleMove(MotionEvent event) {
        switch (event.getActionMasked()) {
            case ACTION_CANCEL:
                armed = false;
                break;

            case ACTION_MOVE:
                float deltaX = Math.abs(event.getX() - downX);
                // The comparison is strict: with a slop of 8, a drift of exactly 8 pixels still
                // counts as a tap, while 9 does not.
                if (deltaX > (float) touchSlop) {
                    insideView = false;
                    return;
                }
                float deltaY = Math.abs(event.getY() - downY);
                if (deltaY > (float) touchSlop) {
                    insideView = false;
                    return;
                }
                break;

            case ACTION_POINTER_DOWN:
                // A second finger spoils the tap for the rest of the gesture.
                insideView = false;
                break;

            case ACTION_UP:
                // UP always disarms, and onTap runs only if nothing has cleared insideView since
                // DOWN.
                armed = false;
                if (insideView) {
                    onTap.invoke();
                    return;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        boolean eligible = RuntimeHelpers.checkBoth(recyclerView, event);
        switch (event.getActionMasked()) {
            case ACTION_DOWN:
                armed = RuntimeHelpers.invokeBoolean(canStart);
                // Starts true only when checkBoth accepts the DOWN, so a rejected DOWN
                // cannot end in a tap.
                insideView = eligible;
                downX = event.getX();
                downY = event.getY();
                // The slop is read again on every DOWN from the list's context.
                touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                // Returning armed intercepts the gesture from DOWN onward whenever canStart allows
                // it.
                return armed;

            default:
                // After DOWN, events are inspected only while armed, and they are intercepted only
                // when checkBoth accepts them.
                if (armed) {
                    handleMove(event);
                    return eligible;
                }
                return false;
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        NullChecks.checkEventNotNull(event);
        // DOWN is skipped because the intercept path has already recorded it.
        if (event.getActionMasked() == ACTION_DOWN) {
            return;
        }
        handleMove(event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
