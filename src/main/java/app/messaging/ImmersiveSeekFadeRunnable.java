/*
 * Delayed task that moves an ImmersiveVideoControlsVisibilityController into FADING_AFTER_SEEK
 * through setVisibilityState. The fade state is entered whenever this posted task fires.
 */
package app.messaging;

public final class ImmersiveSeekFadeRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ImmersiveVideoControlsVisibilityController$seekFadeTask$1";
   public final ImmersiveVideoControlsVisibilityController controller;

   public ImmersiveSeekFadeRunnable(ImmersiveVideoControlsVisibilityController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      ImmersiveVideoControlsVisibilityController.setVisibilityState(this.controller, ControlsVisibilityState.FADING_AFTER_SEEK);
   }
}
