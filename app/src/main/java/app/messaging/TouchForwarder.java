/*
 * Re-targets a MotionEvent from one view to another by shifting its coordinates between their
 * screen positions.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder {
    public float rawX;
    public float rawY;
    public float scale;
    public View targetView;
    public Integer overrideAction;

    public static final void forwardTouch(MotionEvent event, View source, TouchForwarder forwarder, Integer actionOverride) {
        int[] sourceLoc = new int[2];
        int[] targetLoc = new int[2];
        source.getLocationOnScreen(sourceLoc);
        View target = forwarder.targetView;
        target.getLocationOnScreen(targetLoc);
        // A copy is shifted and dispatched, so the caller's event is unchanged; finally recycles
        // the copy even when dispatch throws.
        MotionEvent modifiedEvent = MotionEvent.obtain(event);
        try {
            // Offset is source minus target screen position: source at (100,200) and target at
            // (40,50) moves the event by (60,150).
            modifiedEvent.offsetLocation(sourceLoc[0] - targetLoc[0], sourceLoc[1] - targetLoc[1]);
            // A null override keeps the original action.
            if (actionOverride != null) {
                modifiedEvent.setAction(actionOverride);
            }
            target.dispatchTouchEvent(modifiedEvent);
        } finally {
            modifiedEvent.recycle();
        }
    }
}
