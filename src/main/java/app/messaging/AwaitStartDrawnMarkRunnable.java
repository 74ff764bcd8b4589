/*
 * Clears the animator's frameCallback when run, but only if it still points at this very object; a
 * newer callback set in the meantime is left in place.
 */
package app.messaging;

public final class AwaitStartDrawnMarkRunnable implements Runnable {
   public final RingAnimator animator;
   public static final String __redex_internal_original_name = "MsgrQuicksnapDialSlotMotion$awaitStartDrawn$mark$1";

   public AwaitStartDrawnMarkRunnable(RingAnimator animator) {
      super();
      this.animator = animator;
   }

   @Override
   public void run() {
      RingAnimator animator = this.animator;
      if (animator.frameCallback == this) {
         animator.frameCallback = null;
      }

   }
}
