/*
 * Snapshot of one touch: start and end SwipeDirection2 values, a boxed pointer id and the
 * pressure.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TouchSnapshot {
   public SwipeDirection2 startPoint;
   public SwipeDirection2 endPoint;
   public Integer pointerId;
   public float pressure;

   public TouchSnapshot(SwipeDirection2 startPoint, SwipeDirection2 endPoint, Integer pointerId, float pressure) {
      // Only endPoint is checked; startPoint and pointerId may be stored as null.
      Preconditions2.checkNotNullParameter(endPoint);
      this.startPoint = startPoint;
      this.endPoint = endPoint;
      this.pointerId = pointerId;
      this.pressure = pressure;
      // store fence so the fields above are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * The no-argument constructor runs neither the check nor the fence and leaves endPoint null.
    */
   public TouchSnapshot() {
   }
}
