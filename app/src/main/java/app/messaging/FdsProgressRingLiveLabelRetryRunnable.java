/*
 * Holds one FdsProgressRingDrawable so it can be posted as a task. A run changes none of the
 * drawable's fields and schedules nothing further, so the task ends after a single pass.
 */
package app.messaging;

import android.view.animation.Interpolator;

public final class FdsProgressRingLiveLabelRetryRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSProgressRingDrawable$liveLabelRetryRunnable$1";
   public final FdsProgressRingDrawable drawable;

   public FdsProgressRingLiveLabelRetryRunnable(FdsProgressRingDrawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      // Only reads the drawable's static state; nothing else is done here.
      Interpolator interpolator = FdsProgressRingDrawable.INTERPOLATOR;
   }
}
