/*
 * Records layersOn as false and then calls setLayersVisible with false, keeping the field and the
 * actual layer visibility in step.
 */
package app.messaging;

public final class TurnLayersOffRunnable implements Runnable {
   public final DialAnimator animator;
   public static final String __redex_internal_original_name = "MsgrQuicksnapDialSlotPainter$turnLayersOff$1";

   public TurnLayersOffRunnable(DialAnimator animator) {
      super();
      this.animator = animator;
   }

   @Override
   public final void run() {
      DialAnimator animator = this.animator;
      animator.layersOn = false;
      DialAnimator.setLayersVisible(animator, false);
   }
}
