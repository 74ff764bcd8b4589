/*
 * Converts dp to pixels using the system display metrics density.
 */
package app.messaging;

public abstract class DimensionUtil2 {
   public static final int dpToPx(int dp) {
      return ResultWrapper.toPixels(AppUtils.getSystemDisplayMetrics().density, dp);
   }
}
