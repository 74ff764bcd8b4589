/*
 * Drag callback for SwipeDismissBehavior. It allows horizontal movement only, clamped by the
 * behavior's direction setting, and fades the view as it moves toward the end side. On release it
 * decides between dismissing and snapping back using fling direction or distance. It then settles
 * the view through the behavior and notifies the listener. While a drag is in progress the
 * transient bar's timeout is paused.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * Set on capture; the clamp, fade and release logic all measure from it.
     */
    public int initialLeft;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view. It is reset on release.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View view, int i) {
        boolean rtl = PrimitiveUtils.isEqual(view.getLayoutDirection(), 1);
        int direction = this.behavior.A02;
        int min = this.initialLeft;
        int max;
        if (direction == 0) {
            if (rtl) {
                min -= view.getWidth();
                max = this.initialLeft;
            } else {
                max = view.getWidth() + min;
            }
        } else {
            min -= view.getWidth();
            max = view.getWidth() + this.initialLeft;
        }
        return Math.min(Math.max(min, i), max);
    }

    @Override
    public int clampViewPositionVertical(View view, int i) {
        return view.getTop();
    }

    @Override
    public void onViewDragStateChanged(int i) {
        SwipeDismissListener listener = this.behavior.getListener();
        if (listener != null) {
            TransientBarDismissListener barListener = (TransientBarDismissListener) listener;
            TransientBarManager manager = TransientBarManager.getInstance();
            TransientBarCallback callback = barListener.transientBar.managerCallback;
            if (i == 0) {
                manager.resumeTimeout(callback);
                return;
            }
            manager.pauseTimeout(callback);
        }
    }

    @Override
    public void onViewReleased(View view, float f, float f2) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss;
        // A nonzero velocity dismisses when A02 is 2 or the fling points toward the end (positive
        // in LTR, negative in RTL). With no velocity, moving about half the width dismisses: width
        // 300 gives threshold 150, so 160 dismisses and 140 snaps back.
        if (f != 0.0f) {
            boolean rtl = PrimitiveUtils.isEqual(view.getLayoutDirection(), 1);
            dismiss = this.behavior.A02 == 2 || (rtl ? f < 0.0f : f > 0.0f);
        } else {
            int distance = view.getLeft() - this.initialLeft;
            int threshold = AlphaMath.multiplyToInt(ViewUtils2.widthOf(view), 0.5f);
            dismiss = Math.abs(distance) >= threshold;
        }
        int targetLeft;
        // A dismissed view goes one full width past its start, on whichever side it currently
        // lies.
        if (dismiss) {
            int left = view.getLeft();
            int start = this.initialLeft;
            targetLeft = start + width;
            if (left < start) {
                targetLeft = start - width;
            }
        } else {
            targetLeft = this.initialLeft;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // If A03.A0G accepts the target, a SettleRunnable is posted to run on the next animation
        // frame. If it does not and the view is dismissing, the listener is told at once.
        if (swipeDismissBehavior.A03.A0G(targetLeft, view.getTop())) {
            view.postOnAnimation(new SettleRunnable(view, swipeDismissBehavior, dismiss));
        } else if (dismiss) {
            SwipeDismissListener listener = swipeDismissBehavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public void onViewCaptured(View view, int i) {
        // Stops the parent from intercepting touch events, so the parent cannot take over this
        // gesture.
        this.activePointerId = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewPositionChanged(View view, int i, int i2) {
        // Alpha is 1 up to initialLeft + width·A01 and 0 from initialLeft + width·A00, linear in
        // between. For example, width 200, A01 0.1 and A00 0.6 give 20 and 120, so 70 gives 0.5.
        // Positions left of the start stay opaque.
        float width = this.initialLeft + ViewUtils2.widthOf(view) * this.behavior.A01;
        float width2 = this.initialLeft + ViewUtils2.widthOf(view) * this.behavior.A00;
        float f = i;
        if (f <= width) {
            view.setAlpha(1.0f);
        } else if (f >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((f - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // A second pointer cannot take the view while another pointer holds it.
        if (i2 != -1 && i2 != i) {
            return false;
        }
        return this.behavior.canSwipeDismissView(view);
    }
}
