/*
 * Calls CornerPeekController.dismissCornerPeek on the held controller when run, so the corner peek
 * can be dismissed as a posted or delayed step.
 */
package app.messaging;

public final class NuxHandOffRunnable implements Runnable {
   public final CornerPeekController controller;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$nux3ReadyHandOff$1";

   public NuxHandOffRunnable(CornerPeekController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public final void run() {
      CornerPeekController.dismissCornerPeek(this.controller);
   }
}
