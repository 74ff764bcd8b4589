/*
 * Cancels the held ValueAnimator when run, so the caller can schedule the animation's stop as a
 * posted or delayed step.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class CancelAnimatorRunnable implements Runnable {
   public final ValueAnimator animator;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerAnimationHelper$playCaptionEasterEgg$1";

   public CancelAnimatorRunnable(ValueAnimator animator) {
      super();
      this.animator = animator;
   }

   @Override
   public final void run() {
      this.animator.cancel();
   }
}
