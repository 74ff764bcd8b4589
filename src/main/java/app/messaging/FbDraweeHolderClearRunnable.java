/*
 * Deferred controller clear for an FbDraweeHolder. It logs ON_RUN_CLEAR_CONTROLLER, sets the
 * controller to null, then resets clearScheduled.
 */
package app.messaging;

public final class FbDraweeHolderClearRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FbDraweeHolder$1";
   public final FbDraweeHolder holder;

   public FbDraweeHolderClearRunnable(final FbDraweeHolder holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      FbDraweeHolder holder = this.holder;
      holder.eventLogger.logEvent(DraweeEvent.ON_RUN_CLEAR_CONTROLLER);
      holder.setController(null);
      // Reset only after the controller is gone, so the flag stays set for as long as the clear is
      // still outstanding.
      holder.clearScheduled = false;
   }
}
