/*
 * Drives a swipeable media picker's height with vertical drags. A down records the raw Y and
 * starts a velocity tracker. Each move grows or shrinks the container's layout height between the
 * picker's min and max heights and reports expansion progress. An up, cancel or outside event
 * settles the picker fully expanded or collapsed, either by fling direction or by which half of
 * the range the height is in. The state lives on the picker view: lastTouchY, velocityTracker and
 * the container's layout params.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerContainerView;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerView;

public final class SwipeablePickerTouchListener implements View.OnTouchListener {
    public final MontageViewerSwipeableMediaPickerView pickerView;
    public final FbUserSession session;

    public SwipeablePickerTouchListener(FbUserSession fbUserSession, MontageViewerSwipeableMediaPickerView montageViewerSwipeableMediaPickerView) {
        this.pickerView = montageViewerSwipeableMediaPickerView;
        this.session = fbUserSession;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The event must be non-null; the pointer id taken from the action index is used to read
        // the Y velocity at release.
        Checks.checkParameterIsNotNull(motionEvent, 1);
        int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
        // Raw Y is in screen coordinates, so it does not shift as the container resizes under the
        // finger.
        int rawY = (int) motionEvent.getRawY();
        MontageViewerSwipeableMediaPickerView montageViewerSwipeableMediaPickerView = this.pickerView;
        MontageViewerSwipeableMediaPickerContainerView montageViewerSwipeableMediaPickerContainerView = montageViewerSwipeableMediaPickerView.containerView;
        ViewGroup.LayoutParams layoutParams = montageViewerSwipeableMediaPickerContainerView.getLayoutParams();
        switch (motionEvent.getActionMasked()) {
            case 0:
                montageViewerSwipeableMediaPickerView.lastTouchY = rawY;
                VelocityTracker velocityTracker = montageViewerSwipeableMediaPickerView.velocityTracker;
                // A tracker is created on first use and cleared on later downs, so each gesture
                // starts with no old samples.
                if (velocityTracker == null) {
                    montageViewerSwipeableMediaPickerView.velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                VelocityTracker velocityTracker2 = montageViewerSwipeableMediaPickerView.velocityTracker;
                if (velocityTracker2 != null) {
                    // The tracker gets a copy of the event adjusted by
                    // TouchEvents.applyRawCoordinates, not the event itself.
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    TouchEvents.applyRawCoordinates(motionEvent, obtain);
                    velocityTracker2.addMovement(obtain);
                }
                PickerGestureListener gestureListener = montageViewerSwipeableMediaPickerView.listener;
                if (gestureListener == null) {
                    return true;
                }
                // When a listener is set, onDragStart is called on every down; the down is
                // consumed either way.
                gestureListener.onDragStart();
                return true;
            case 1:
            case 3:
            case 4:
                VelocityTracker velocityTracker3 = montageViewerSwipeableMediaPickerView.velocityTracker;
                if (velocityTracker3 != null) {
                    MotionEvent obtain2 = MotionEvent.obtain(motionEvent);
                    TouchEvents.applyRawCoordinates(motionEvent, obtain2);
                    velocityTracker3.addMovement(obtain2);
                    // Velocity is in pixels per second; the tracker is then recycled and nulled,
                    // so the next down obtains a new one.
                    velocityTracker3.computeCurrentVelocity(1000);
                    float yVelocity = velocityTracker3.getYVelocity(pointerId);
                    velocityTracker3.recycle();
                    montageViewerSwipeableMediaPickerView.velocityTracker = null;
                    // A fast fling decides the final state by its direction.
                    if (Math.abs(yVelocity) > 100.0f) {
                        // A positive Y velocity is a downward fling and collapses to min height;
                        // an upward fling applies the expanded layout and animates to max height.
                        if (yVelocity > 0.0f) {
                            MontageViewerSwipeableMediaPickerView.animateToHeight(montageViewerSwipeableMediaPickerView, MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView));
                            montageViewerSwipeableMediaPickerContainerView.setExpanded(false);
                            return true;
                        }
                        MontageViewerSwipeableMediaPickerView.applyExpandedLayout(montageViewerSwipeableMediaPickerContainerView, montageViewerSwipeableMediaPickerView);
                        MontageViewerSwipeableMediaPickerView.animateToHeight(montageViewerSwipeableMediaPickerView, MontageViewerSwipeableMediaPickerView.getMaxHeight(montageViewerSwipeableMediaPickerView));
                        montageViewerSwipeableMediaPickerContainerView.setExpanded(true);
                        return true;
                    }
                }
                // Otherwise snap to whichever end is closer.
                if (layoutParams.height < (MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView) + MontageViewerSwipeableMediaPickerView.getMaxHeight(montageViewerSwipeableMediaPickerView)) / 2) {
                    MontageViewerSwipeableMediaPickerView.animateToHeight(montageViewerSwipeableMediaPickerView, MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView));
                    montageViewerSwipeableMediaPickerContainerView.setExpanded(false);
                    return true;
                }
                MontageViewerSwipeableMediaPickerView.applyExpandedLayout(montageViewerSwipeableMediaPickerContainerView, montageViewerSwipeableMediaPickerView);
                MontageViewerSwipeableMediaPickerView.animateToHeight(montageViewerSwipeableMediaPickerView, MontageViewerSwipeableMediaPickerView.getMaxHeight(montageViewerSwipeableMediaPickerView));
                montageViewerSwipeableMediaPickerContainerView.setExpanded(true);
                return true;
            case 2:
                VelocityTracker velocityTracker4 = montageViewerSwipeableMediaPickerView.velocityTracker;
                if (velocityTracker4 != null) {
                    MotionEvent obtain3 = MotionEvent.obtain(motionEvent);
                    TouchEvents.applyRawCoordinates(motionEvent, obtain3);
                    velocityTracker4.addMovement(obtain3);
                }
                int i = montageViewerSwipeableMediaPickerView.lastTouchY;
                // A rawY greater than lastTouchY is a drag down and shrinks the height by the
                // distance; a drag up grows it, clamped to the range; for example, height 500,
                // lastTouchY 300 and rawY 340 give 460.
                int abs = Math.abs(rawY - i);
                int i2 = layoutParams.height;
                int max = rawY > i ? Math.max(i2 - abs, MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView)) : Math.min(i2 + abs, MontageViewerSwipeableMediaPickerView.getMaxHeight(montageViewerSwipeableMediaPickerView));
                // When clamping leaves the height unchanged, nothing is updated, including
                // lastTouchY, so the distance keeps being measured from the old point.
                if (i2 != max) {
                    // Above min height the expanded layout is applied. At min height the container
                    // gets bottom-gravity params (80 is Gravity.BOTTOM) at its current size, and
                    // the picker's listener hears onCollapsed.
                    if (max > MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView)) {
                        MontageViewerSwipeableMediaPickerView.applyExpandedLayout(montageViewerSwipeableMediaPickerContainerView, montageViewerSwipeableMediaPickerView);
                    } else {
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(montageViewerSwipeableMediaPickerContainerView.getWidth(), montageViewerSwipeableMediaPickerContainerView.getHeight(), 80);
                        montageViewerSwipeableMediaPickerView.setContainerLayoutParams(montageViewerSwipeableMediaPickerContainerView, layoutParams2);
                        PickerCollapseListener collapseListener = montageViewerSwipeableMediaPickerView.listener;
                        if (collapseListener != null) {
                            collapseListener.onCollapsed();
                        }
                    }
                    layoutParams.height = max;
                    montageViewerSwipeableMediaPickerContainerView.requestLayout();
                    montageViewerSwipeableMediaPickerView.lastTouchY = rawY;
                    // Progress runs from 0 to 1 across the range; for example, min 200, max 800
                    // and height 500 give 0.5.
                    montageViewerSwipeableMediaPickerContainerView.setExpansionProgress((((float) max) - ((float) MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView))) / (((float) MontageViewerSwipeableMediaPickerView.getMaxHeight(montageViewerSwipeableMediaPickerView)) - ((float) MontageViewerSwipeableMediaPickerView.getMinHeight(montageViewerSwipeableMediaPickerView))));
                }
                return true;
            default:
                // Other actions, such as a second pointer going down or up, are not consumed.
                return false;
        }
    }
}
