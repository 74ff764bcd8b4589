package app.messaging;

import android.content.Context;

public final class SpacingMetrics {
   public final int horizontalPadding;
   public final int verticalPadding;
   public final int totalWidth;
   public final int gap;

   public SpacingMetrics(Context context) {
      Preconditions2.checkNotNull(context);
      this.horizontalPadding = DimenUtils.toPx(context, 3.0F);
      this.verticalPadding = DimenUtils.toPx(context, 6.0F);
      // Three vertical paddings plus two horizontal ones: if toPx gives 6 and 3, this is 6*3 + 3*2
      // = 24.
      this.totalWidth = this.verticalPadding * 3 + this.horizontalPadding * 2;
      this.gap = this.verticalPadding;
   }
}
