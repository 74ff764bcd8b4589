/*
 * Caps another sizer's result at the parent height minus offset.
 */
package app.messaging;

import android.view.View;

public final class MinSizer implements Sizer {
   public int offset;
   public Sizer inner;


   @Override
   public int measure(View view, int parentHeight) {
      Preconditions2.checkNotNull(view);
      // inner must be set before measure is called, otherwise calling measure on it throws.
      return Math.min(parentHeight - this.offset, this.inner.measure(view, parentHeight));
   }
}
