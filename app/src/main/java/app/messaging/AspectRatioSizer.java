/*
 * Picks between a ratio-based height and the fill sizer, based on how the view's measured height
 * compared with the parent height minus offset. That comparison is made once and cached, so later
 * size changes never switch the mode.
 */
package app.messaging;

import android.view.View;

public final class AspectRatioSizer implements Sizer {
   public int offset;
   public Boolean useRatio;


   @Override
   public int measure(View view, int parentHeight) {
      Preconditions2.checkNotNull(view);
      Boolean cached = this.useRatio;
      Boolean ratioEnabled = cached;
      // Decided once, on the first measure
      if(cached == null) {
         // The result is stored, so any parent height passed in later is used only by the chosen
         // sizer, not to redecide.
         ratioEnabled = SpacingFactory.isLess(view.getMeasuredHeight(), parentHeight - this.offset);
         this.useRatio = ratioEnabled;
      }

      Sizer sizer;
      if(ratioEnabled.booleanValue()) {
         // A new RatioSizer is allocated on every measure; for a parent height of 1600 it returns
         // 900.
         sizer = new RatioSizer(0.5625F);
      } else {
         sizer = FillSizer.INSTANCE;
      }

      return sizer.measure(view, parentHeight);
   }
}
