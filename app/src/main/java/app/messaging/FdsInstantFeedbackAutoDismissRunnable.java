/*
 * Deferred trigger that calls fire on the held DelayedAction2 each time it runs, so the action can
 * be posted or delayed like any Runnable.
 */
package app.messaging;

public final class FdsInstantFeedbackAutoDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSInstantFeedbackPopoverWindow$keyboardAutoDismissRunnable$1";
   public final DelayedAction2 popover;

   public FdsInstantFeedbackAutoDismissRunnable(DelayedAction2 popover) {
      this.popover = popover;
   }

   @Override
   public final void run() {
      this.popover.fire();
   }
}
