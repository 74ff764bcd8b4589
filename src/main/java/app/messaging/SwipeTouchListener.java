/*
 * Turns touches on a view into press, long-press, tap, swipe-down and next/previous callbacks held
 * in a shared SwipeState. Down records the start point and schedules a LongPressRunnable on
 * hostView 500 ms later. Move only tracks the latest raw point, and up or cancel drop the pending
 * long-press task before deciding what to call. onSwipeDown, onNext and onPrevious are invoked
 * without null checks, while onPress, onTap and onDirection are optional.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeState state;
    public final int slop;
    public final View view;

    public SwipeTouchListener(View view, SwipeState swipeState, int swipeSlop) {
        this.state = swipeState;
        this.slop = swipeSlop;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            SwipeState swipeState = this.state;
            swipeState.downX = event.getRawX();
            swipeState.downY = event.getRawY();
            swipeState.currentX = swipeState.downX;
            swipeState.currentY = swipeState.downY;
            swipeState.longPressed = false;
            Function0 onPress = swipeState.onPress;
            if (onPress != null) {
                onPress.invoke();
            }
            // Any task left from an earlier gesture is cancelled before the new one is scheduled,
            // so at most one long-press task is pending.
            Runnable runnable = swipeState.longPressTask;
            if (runnable != null) {
                swipeState.hostView.removeCallbacks(runnable);
            }
            swipeState.longPressTask = null;
            LongPressRunnable runnable2 = new LongPressRunnable(swipeState);
            swipeState.longPressTask = runnable2;
            swipeState.hostView.postDelayed(runnable2, 500L);
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            SwipeState swipeState = this.state;
            swipeState.currentX = event.getRawX();
            swipeState.currentY = event.getRawY();
            return true;
        } else if (action != MotionEvent.ACTION_UP) {
            // ACTION_CANCEL still calls onTap but returns false; actions not handled here are
            // ignored.
            if (action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            SwipeState swipeState = this.state;
            Runnable runnable = swipeState.longPressTask;
            if (runnable != null) {
                swipeState.hostView.removeCallbacks(runnable);
            }
            swipeState.longPressTask = null;
            Function0 onTap = swipeState.onTap;
            if (onTap != null) {
                onTap.invoke();
            }
            return false;
        } else {
            SwipeState swipeState = this.state;
            Runnable runnable = swipeState.longPressTask;
            if (runnable != null) {
                swipeState.hostView.removeCallbacks(runnable);
            }
            swipeState.longPressTask = null;
            if (!swipeState.longPressed) {
                // Deltas use the last MOVE point, not the UP event's own coordinates, so a gesture
                // with no moves has zero deltas and falls through to the edge-tap zones.
                float deltaX = swipeState.currentX - swipeState.downX;
                float deltaY = swipeState.currentY - swipeState.downY;
                // Swipe down is tested first. With slop 50, deltaY 120 and deltaX 30 invoke
                // onSwipeDown, and an upward swipe never does because deltaY must be positive.
                if (deltaY > this.slop && Math.abs(deltaY) > Math.abs(deltaX)) {
                    swipeState.onSwipeDown.invoke();
                    return true;
                }
                boolean next;
                // For example, with horizontal swipes enabled and slop 50, deltaX -120 and deltaY
                // 30 count as a leftward swipe and give next = true.
                if (RuntimeHelpers.isTrue(swipeState.horizontalEnabled) && Math.abs(deltaX) > this.slop && Math.abs(deltaX) > Math.abs(deltaY)) {
                    // A leftward swipe advances, a rightward one goes back
                    next = deltaX < 0.0f;
                } else {
                    // Taps on the left edge go back, on the right edge advance
                    int width = this.view.getWidth();
                    float x = event.getX();
                    // Edge zones compare the view-local x with this.view's width. With width 1000,
                    // x below 300 goes back, x above 700 advances, and the middle calls onTap.
                    if (x < width * 0.3f) {
                        next = false;
                    } else if (x > width * 0.7f) {
                        next = true;
                    } else {
                        Function0 onTap = swipeState.onTap;
                        if (onTap == null) {
                            return true;
                        }
                        onTap.invoke();
                        return true;
                    }
                }
                Function1 onDirection = swipeState.onDirection;
                // If onDirection is set, it is told the direction before onNext or onPrevious
                // runs.
                if (next) {
                    if (onDirection != null) {
                        onDirection.invoke(SwipeDirection.NEXT);
                    }
                    swipeState.onNext.invoke();
                } else {
                    if (onDirection != null) {
                        onDirection.invoke(SwipeDirection.PREVIOUS);
                    }
                    swipeState.onPrevious.invoke();
                }
                return true;
            }
            // When longPressed is set at UP, swipe and edge handling are skipped and only onTap
            // runs.
            Function0 onTap = swipeState.onTap;
            if (onTap == null) {
                return true;
            }
            onTap.invoke();
            return true;
        }
    }
}
