/*
 * Tells whether a touch point lies within the view's bounds, widened on every side by the touch
 * slop for the view's context.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public abstract class TouchSlopChecker {
    public static final boolean isTouchInsideSlop(View view, MotionEvent motionEvent) {
        Preconditions2.checkNotNullParameter(view, 0);
        float touchSlop = ViewHelpers4.getTouchSlop(view.getContext());
        // Example: slop 8 and width 100 accept x from -8 up to, but not including, 108; y is
        // checked the same way against the height.
        return motionEvent.getX() >= (-touchSlop) && motionEvent.getY() >= (-touchSlop) && motionEvent.getX() < ViewUtils2.getViewWidth(view) + touchSlop && motionEvent.getY() < ViewUtils2.getViewHeight(view) + touchSlop;
    }
}
