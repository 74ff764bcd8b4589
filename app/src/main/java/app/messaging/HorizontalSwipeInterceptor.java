/*
 * Runs one state machine, handleTouch, fed by both touch callbacks. DOWN records the start point
 * and blocks parent interception. The first MOVE past touchSlop stores a mode in direction, and
 * later MOVEs reuse it. UP or CANCEL releases the parent and resets. The tracking flag makes MOVE
 * and POINTER_DOWN act only after a DOWN.
 */
package app.messaging;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_UP;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves horizontal drags to the list when it can scroll that way and intercepts other gestures.
 */
public final class HorizontalSwipeInterceptor implements TouchInterceptor5 {
    public float touchSlop;
    /**
     * Mode chosen for the current gesture. It is read as an int on MOVE, where only 0, 1 and 2 are
     * expected.
     */
    public Integer direction;
    public float downX;
    public float downY;
    public boolean tracking;

    private boolean handleTouch(MotionEvent event, RecyclerView recyclerView) {
        Integer mode;

        switch (event.getActionMasked()) {
            case ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = true;
                direction = LazyMode.UNSET;
                // Until a mode is chosen the parent is asked not to intercept, so the list
                // receives the early MOVEs.
                ViewParent parent = recyclerView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                return false;

            case ACTION_MOVE:
                if (!tracking) {
                    return false;
                }

                // Value 1 keeps declining and 2 keeps intercepting. Value 0 runs the one-time
                // decision below, and any other value throws.
                int mode_val = direction.intValue();
                if (mode_val == 1) {
                    return false;
                } else if (mode_val != 2) {
                    if (mode_val != 0) {
                        throw CoroutineUtils.unreachableError();
                    }

                    float deltaX = Math.abs(event.getX() - downX);
                    float deltaY = Math.abs(event.getY() - downY);

                    // Movement equal to touchSlop still counts as undecided, so the longer axis
                    // must exceed it.
                    if (Math.max(deltaX, deltaY) <= touchSlop) {
                        return false;
                    }

                    boolean shouldDisallowIntercept = false;
                    // Equal deltas take the vertical branch. Example: DOWN at (100,50) and MOVE to
                    // (60,60) give deltaX 40 and deltaY 10. The finger moved left, so scrollDir is
                    // 1, and the list keeps the drag only if it can scroll that way.
                    if (deltaX > deltaY) {
                        float totalX = event.getX();
                        int scrollDir = (totalX < downX) ? 1 : -1;
                        if (recyclerView.canScrollHorizontally(scrollDir)) {
                            shouldDisallowIntercept = true;
                            mode = LazyMode.CHILD_SCROLL;
                        } else {
                            mode = LazyMode.ENABLED;
                        }
                    } else {
                        mode = LazyMode.ENABLED;
                    }

                    direction = mode;
                    // The parent is blocked only when the list keeps the drag, and the return
                    // value is the opposite.
                    UiHelpers.requestDisallowIntercept(recyclerView, shouldDisallowIntercept);
                    if (!shouldDisallowIntercept) {
                        return true;
                    }
                    return false;
                } else {
                    return true;
                }

            case ACTION_UP:
            case ACTION_CANCEL:
                if (tracking) {
                    // Releases the parent only if a DOWN had started tracking.
                    UiHelpers.requestDisallowIntercept(recyclerView, false);
                }
                tracking = false;
                direction = LazyMode.UNSET;
                return false;

            case ACTION_POINTER_DOWN:
                if (!tracking) {
                    return false;
                }
                // A second finger forces ENABLED and lets the parent intercept again.
                direction = LazyMode.ENABLED;
                ViewParent parent2 = recyclerView.getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                return true;

            default:
                // Other actions intercept only once ENABLED has been chosen.
                return direction == LazyMode.ENABLED;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, RecyclerView recyclerView) {
        NullChecks.checkNotNull(recyclerView);
        NullChecks.checkEventNotNull(ev);
        return handleTouch(ev, recyclerView);
    }

    @Override
    public void onTouchEvent(MotionEvent ev, RecyclerView recyclerView) {
        NullChecks.checkNotNull(recyclerView);
        NullChecks.checkEventNotNull(ev);
        // Runs the same state machine so the mode keeps updating, but the result is discarded.
        handleTouch(ev, recyclerView);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
