/*
 * Returns the measured height until it reaches maxHeight, and only then applies the parent limit.
 */
package app.messaging;

import android.view.View;

public final class ClampedHeightSizer implements Sizer {
   public int maxHeight;
   public int offset;


   @Override
   public int measure(View view, int parentHeight) {
      Preconditions2.checkNotNull(view);
      int measuredHeight = view.getMeasuredHeight();
      int limit = this.maxHeight;
      // Example: with maxHeight 600, parent 1000 and offset 100, a measured height of 500 returns
      // 500, and 700 returns min(600, 900) = 600.
      return measuredHeight < limit?view.getMeasuredHeight():(int)Math.min((double)limit, (double)(parentHeight - this.offset));
   }
}
