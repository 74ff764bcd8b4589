/*
 * Tracks whether a hover is in progress and, when events stop passing through without an exit,
 * sends the view a synthetic hover exit.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class HoverExitHandler {
    public View view;
    public boolean hovering;

    public final boolean handleHoverEvent(MotionEvent event, boolean passThrough) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            hovering = false;
            return true;
        }

        // Returns true for hover exits and pass-through events and false for all others.
        if (passThrough) {
            hovering = true;
            return true;
        }

        // a hover was in progress: send the view a synthetic hover exit
        if (hovering) {
            hovering = false;

            var cancel = MotionEvent.obtainNoHistory(event);
            cancel.setAction(MotionEvent.ACTION_HOVER_EXIT);
            view.dispatchGenericMotionEvent(cancel);
            // The obtained copy is recycled after dispatch, returning it to the event pool.
            cancel.recycle();
        }

        return false;
    }
}
