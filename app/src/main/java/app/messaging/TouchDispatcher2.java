/*
 * Receives a MotionEvent, a View and an ExpandableItem together.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public interface TouchDispatcher2 {
    void onTouch(MotionEvent fluxPost, View view, ExpandableItem parcelable);
}
