/*
 * Routes touches by mode. Modes 0 and 1 check that the view and event are non-null, then forward
 * to the delegate as a View.OnTouchListener and return its result. Any other mode stamps the
 * HtmlSpaceState's lastTouchTime with SystemClock.uptimeMillis() on masked action 1 (ACTION_UP)
 * and returns false, so the touch is not consumed.
 */
package app.messaging;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DispatchingTouchListener implements View.OnTouchListener {

    /**
     * Besides picking the branch, mode fixes the type delegate must have, and a mismatch fails
     * with ClassCastException at the cast.
     */
    public final int mode;
    public final Object delegate;

    public DispatchingTouchListener(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View.OnTouchListener listener;
        switch (mode) {
            case 0:
                Preconditions2.requireNonNull(view);
                Preconditions2.requireArgNonNull(event);
                listener = (View.OnTouchListener) delegate;
                break;
            case 1:
                listener = (View.OnTouchListener) delegate;
                if (view == null) {
                    throw CollectionFactory.newException("Required value was null.");
                }
                if (event == null) {
                    throw CollectionFactory.newException("Required value was null.");
                }
                break;
            default:
                if (event.getActionMasked() == 1) {
                    ((HtmlSpaceState) delegate).lastTouchTime = SystemClock.uptimeMillis();
                }
                return false;
        }
        return listener.onTouch(view, event);
    }
}
