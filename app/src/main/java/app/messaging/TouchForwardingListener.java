/*
 * Redirects a touch gesture from the view it is attached to into a target view supplied by
 * targetViewProvider. The decision is made once on ACTION_DOWN and kept in forwarding for the rest
 * of the gesture, until ACTION_UP or ACTION_CANCEL clears it. locationBuffer must be an int array
 * with at least two elements, and it and both providers must be assigned before the first touch.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TouchForwardingListener implements View.OnTouchListener {
    public boolean forwarding;
    public int[] locationBuffer;
    public Function0 excludedViewProvider;
    public Function0 targetViewProvider;

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        View view = (View) this.targetViewProvider.invoke();
        if (view == null) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // Action 0 is ACTION_DOWN; the point must lie inside the screen bounds of a shown,
        // non-empty target, so a 300 x 400 target at (100, 200) accepts a raw point of (150, 250).
        if (actionMasked == 0) {
            View excludedView = (View) this.excludedViewProvider.invoke();
            boolean forward;
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
                int[] location = this.locationBuffer;
                view.getLocationOnScreen(location);
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                int viewLeft = location[0];
                if (rawX >= viewLeft && rawX < viewLeft + view.getWidth()) {
                    int viewTop = location[1];
                    if (rawY >= viewTop && rawY < viewTop + view.getHeight()) {
                        if (excludedView != null && excludedView.isShown()) {
                            // only touches above the excluded view are forwarded
                            excludedView.getLocationOnScreen(location);
                            forward = rawY < location[1];
                        } else {
                            forward = true;
                        }
                    } else {
                        forward = false;
                    }
                } else {
                    forward = false;
                }
            } else {
                forward = false;
            }
            this.forwarding = forward;
        }
        if (!this.forwarding) {
            return false;
        }
        // Read again because the check against the excluded view may have overwritten the buffer.
        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        MotionEvent obtain = MotionEvent.obtain(event);
        try {
            // Shifts raw screen coordinates into target-local ones, so raw (150, 250) becomes (50,
            // 50); the copy is recycled even if dispatch throws.
            obtain.setLocation(event.getRawX() - location[0], event.getRawY() - location[1]);
            view.dispatchTouchEvent(obtain);
        } finally {
            obtain.recycle();
        }
        // 1 and 3 are ACTION_UP and ACTION_CANCEL; they end the gesture, so the next gesture needs
        // a fresh ACTION_DOWN check.
        if (actionMasked != 1 && actionMasked != 3) {
            return true;
        }
        this.forwarding = false;
        return true;
    }
}
