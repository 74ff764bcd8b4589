/*
 * Caps the view's measured height at the parent height minus offset. For example, measured 950,
 * parent 1000 and offset 100 give 900.
 */
package app.messaging;

import android.view.View;

public final class MaxHeightSizer implements Sizer {
   public int offset;


   @Override
   public int measure(View view, int parentHeight) {
      Preconditions2.checkNotNull(view);
      return (int)Math.min((double)view.getMeasuredHeight(), (double)(parentHeight - this.offset));
   }
}
