/*
 * Forces one FdsTooltipView to be laid out and drawn again when run. requestLayout queues a
 * measure and layout pass, and invalidate queues a redraw.
 */
package app.messaging;

import android.view.View;

public final class FdsTooltipLayoutRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSTooltipView$onAttachedToWindow$1";
   public final FdsTooltipView view;

   public FdsTooltipLayoutRunnable(FdsTooltipView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      View view = this.view;
      view.requestLayout();
      view.invalidate();
   }
}
