/*
 * Four touch callbacks; three receive the MotionEvent and View with an ExpandableItem or
 * BottomSheetConfig2, and onTouchConsumed returns a boolean to its caller.
 */
package app.messaging;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public interface TouchInteractionHandler extends RowInteractionListener {
    void onTouchEnd(ExpandableItem expandableItem);

    boolean onTouchConsumed(MotionEvent motionEvent, View view, ExpandableItem expandableItem);

    void onTouchMove(MotionEvent motionEvent, View view, BottomSheetConfig2 bottomSheetConfig2);

    void onTouchStart(Parcelable parcelable, MotionEvent motionEvent, View view, ExpandableItem expandableItem);
}
