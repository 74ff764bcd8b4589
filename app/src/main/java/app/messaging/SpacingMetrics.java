/*
 * Computes pixel spacing from the screen density: a 3dp horizontal padding, a 6dp vertical
 * padding, a total width from them and a gap.
 */
package app.messaging;

import android.content.Context;

public final class SpacingMetrics {
   public final int horizontalPadding;
   public final int verticalPadding;
   public final int totalWidth;
   public final int gap;

   public SpacingMetrics(Context context) {
      Preconditions2.checkNotNull(context);
      // Each padding is rounded to whole pixels first, so totalWidth is a sum of rounded values
      // rather than a rounded sum.
      this.horizontalPadding = Math.round(CommonHelpers.dpToPx(3.0F, context.getResources().getDisplayMetrics().density));
      this.verticalPadding = Math.round(CommonHelpers.dpToPx(6.0F, context.getResources().getDisplayMetrics().density));
      // With horizontalPadding 6 and verticalPadding 12, totalWidth is 12*3 + 6*2 = 48.
      this.totalWidth = this.verticalPadding * 3 + this.horizontalPadding * 2;
      this.gap = this.verticalPadding;
   }
}
