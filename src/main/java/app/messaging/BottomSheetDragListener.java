/*
 * Changes the sheet container's height directly as the finger moves and settles it with
 * animateToState on release. ACTION_DOWN records y, prepares a velocity tracker, attaches
 * listeners and sets the dragging flag. ACTION_MOVE changes the height by the y change, bounded by
 * the minimum and maximum, and reports the expansion fraction. Release, cancel or outside choose
 * the argument from fling velocity, or from the height's position within the range.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.messaging.expandablecomponent.ExpandableBottomSheetContainer;

/**
 * Resizes the bottom sheet while it is dragged and settles it on release.
 */
public final class BottomSheetDragListener implements View.OnTouchListener {

  public final ExpandableSheet sheet;

  public BottomSheetDragListener(ExpandableSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    Preconditions.checkNotNullAt(event, 1);
    ExpandableSheet expandable = this.sheet;
    ExpandableBottomSheetContainer container = expandable.container;
    if (container == null) {
      return false;
    }

    // Pointer id read from the action index; it is used to read the velocity on release.
    int pointerId = event.getPointerId(event.getActionIndex());
    int y = (int) event.getRawY();
    View containerView = expandable.container;
    if (containerView != null) {
      ViewGroup.LayoutParams params = containerView.getLayoutParams();
      if (params != null) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
          expandable.lastY = y;

          VelocityTracker velocityTracker = expandable.velocityTracker;
          // A tracker left from an earlier gesture is cleared and reused; otherwise a new one is
          // obtained.
          if (velocityTracker == null) {
            expandable.velocityTracker = VelocityTracker.obtain();
          } else {
            velocityTracker.clear();
          }

          ExpandableSheet.trackMotion(event, expandable);

          boolean canDrag = expandable.canDrag();
          ExpandableSheet.attachListeners(expandable.container, expandable);
          expandable.lastY = y;
          expandable.setDragging(canDrag);
          return true;
        }

        if (action == MotionEvent.ACTION_MOVE) {
          ExpandableSheet.trackMotion(event, expandable);
          int deltaY = y - expandable.lastY;
          int height = params.height;
          int dragDelta = (int) Math.abs((double) deltaY);
          // Moving down shrinks the sheet and moving up grows it. Example: height 600, min 200,
          // lastY 500 and y 540 give deltaY 40 and a new height of max(560, 200) = 560.
          int newHeight = (int) (y > expandable.lastY
            ? Math.max((double) (height - dragDelta), (double) expandable.getMinHeight())
            : Math.min((double) (height + dragDelta), (double) ExpandableSheet.maxHeight(expandable)));

          expandable.lastY = y;
          // Layout is requested only when the height actually changes, such as when a bound is not
          // yet reached.
          if (height != newHeight) {
            params.height = newHeight;
            View resizedView = expandable.container;
            if (resizedView != null) {
              resizedView.requestLayout();
            }

            // Fraction from 0 at the minimum to 1 at the maximum. For 560 with min 200 and max
            // 1000, it is 360/800 = 0.45.
            float expanded = ((float) newHeight - expandable.getMinHeight())
                / ((float) ExpandableSheet.maxHeight(expandable) - expandable.getMinHeight());
            expandable.setExpansion(expanded);
          }
          return true;
        }

        if (action == MotionEvent.ACTION_UP
          || action == MotionEvent.ACTION_CANCEL
          || action == MotionEvent.ACTION_OUTSIDE) {
          if (expandable.velocityTracker != null) {
            ExpandableSheet.trackMotion(event, expandable);
            VelocityTracker tracker = expandable.velocityTracker;
            if (tracker != null) {
              // Units of 1000 make the velocity pixels per second.
              tracker.computeCurrentVelocity(1000);
            }

            float yVelocity = expandable.velocityTracker.getYVelocity(pointerId);
            VelocityTracker velocityTracker = expandable.velocityTracker;
            if (velocityTracker != null) {
              velocityTracker.recycle();
            }

            // Cleared here, so the next ACTION_DOWN obtains a fresh tracker.
            expandable.velocityTracker = null;
            // Above 100 px/s in either direction, only the sign decides. A positive, downward
            // velocity passes true.
            if (Math.abs((double) yVelocity) > 100.0) {
              boolean goingUp = yVelocity > 0.0F;
              expandable.animateToState(null, goingUp);
              return true;
            }
          }

          // Slow release: passes true when the height is below the midpoint. With min 200 and max
          // 1000 the midpoint is 600, so 560 passes true.
          boolean goingUp =
              params.height < (expandable.getMinHeight() + ExpandableSheet.maxHeight(expandable)) / 2;
          expandable.animateToState(null, goingUp);
          return true;
        }

        // Other actions, such as a second pointer going down, are left unconsumed.
        return false;
      }
    }
    throw CollectionUtils2.throwNullIllegalState();
  }
}
