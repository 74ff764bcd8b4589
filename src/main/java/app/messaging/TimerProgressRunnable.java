/*
 * Copies the controller animator's current progress into the controller's target view as a float
 * value.
 */
package app.messaging;

public final class TimerProgressRunnable implements Runnable {
   public final TransitionController controller;
   public static final String __redex_internal_original_name = "MsgrQuicksnapUnicardTimerController$onTimerProgressUpdate$1";

   public TimerProgressRunnable(TransitionController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public final void run() {
      TransitionController controller = this.controller;
      // Progress is read when the run happens, not when the object is built, so a late run still
      // writes the latest value.
      ViewHelpers.setFloatValue(controller.targetView, controller.animator.getProgress());
   }
}
