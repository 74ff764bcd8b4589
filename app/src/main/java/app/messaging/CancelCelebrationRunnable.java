/*
 * Cancels the capture celebration animator when run, so a posted or delayed step can stop the
 * celebration before it would otherwise finish.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class CancelCelebrationRunnable implements Runnable {
   public final ValueAnimator celebration;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerSendBinding$playCaptureCelebration$1$1";

   public CancelCelebrationRunnable(ValueAnimator celebration) {
      super();
      this.celebration = celebration;
   }

   @Override
   public final void run() {
      this.celebration.cancel();
   }
}
