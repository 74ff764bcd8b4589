/*
 * Sets the ring animator's disabled flag back to false when run, so the re-enable can be posted as
 * a later step.
 */
package app.messaging;

public final class ClearSidesUndrawnRunnable implements Runnable {
   public final RingAnimator animator;
   public static final String __redex_internal_original_name = "MsgrQuicksnapDialSlotMotion$clearSidesUndrawn$1";

   public ClearSidesUndrawnRunnable(RingAnimator animator) {
      super();
      this.animator = animator;
   }

   @Override
   public final void run() {
      this.animator.disabled = false;
   }
}
