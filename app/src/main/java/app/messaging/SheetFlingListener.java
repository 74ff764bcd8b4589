/*
 * Turns flings on a SheetView into open or close animations timed from the fling velocity, and
 * records whether the last gesture was a fling.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SheetFlingListener extends GestureDetector.SimpleOnGestureListener {
   public SheetView sheet;

   @Override
   public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
      SheetView sheetView = this.sheet;
      if (sheetView.getContext() == null) {
         return false;
      } else {
         float translationY = sheetView.getTranslationY();
         int duration;
         if (velocityY > 0.0F) {
            int height = sheetView.getHeight();
            // A downward fling closes over the remaining distance to the sheet's height divided by
            // the velocity, in ms: height 1000, translation 200 and velocity 4000 px/s give 200
            // ms.
            duration = (int)Math.abs(((float)height - translationY) / velocityY * 1000.0F);
            sheetView.animateClose(duration);
         } else {
            duration = (int)Math.abs(translationY / -velocityY * 1000.0F);
            sheetView.animateOpen(null, duration);
         }

         sheetView.wasFlung = true;
         return true;
      }
   }

   @Override
   public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
      SheetView sheetView = this.sheet;
      // An upward scroll while the sheet is already at or above its open position is not consumed;
      // any other scroll clears wasFlung.
      if (sheetView.getTranslationY() <= 0.0F && distanceY > 0.0F) {
         return false;
      } else {
         sheetView.wasFlung = false;
         return true;
      }
   }
}
