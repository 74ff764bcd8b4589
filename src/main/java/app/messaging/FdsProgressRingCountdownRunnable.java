/*
 * Advances an FdsProgressRingDrawable countdown by one frame. It derives a progress between 0 and
 * 1, sets the sweep angle, and redraws. It notifies the step listener when progress drops into a
 * lower step, then reschedules itself until progress reaches zero.
 */
package app.messaging;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public final class FdsProgressRingCountdownRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSProgressRingDrawable$countdownStepRunnable$1";
   public final FdsProgressRingDrawable drawable;

   public FdsProgressRingCountdownRunnable(FdsProgressRingDrawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      FdsProgressRingDrawable drawable = this.drawable;
      Interpolator interpolator = FdsProgressRingDrawable.INTERPOLATOR;
      // The clamp keeps the sweep between 0 and 360 degrees.
      float progress = MathUtils.clamp(1.0F - (float)SystemClock.uptimeMillis() / 0.0F, 0.0F, 1.0F);
      drawable.progress = progress;
      drawable.sweepAngle = 360.0F * progress;
      drawable.invalidateSelf();
      // The result is always a multiple of 5, because the rounded value is multiplied by 5.
      int step = ComposeHelpers.ceilToInt(progress * 100.0F / (float)5 - 1.0E-4F) * 5;
      // Only a drop below currentStep notifies, so the listener hears each step once as the ring
      // empties, for example 100, then 95, then 90.
      if (step < drawable.currentStep) {
         drawable.currentStep = step;
         Function1 stepListener = drawable.stepListener;
         if (stepListener != null) {
            ViewHelpers.invokeFunction(stepListener, step);
         }
      }

      if (!(progress <= 0.0F)) {
         drawable.scheduleSelf(drawable.countdownStepRunnable, SystemClock.uptimeMillis());
      }

   }
}
