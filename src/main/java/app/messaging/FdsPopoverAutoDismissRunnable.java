/*
 * Auto-dismiss task for the held FdsPopoverView. It dismisses the popover with the size that
 * SizeCodeTable gives for the popover's sizeCode, which is read when the task runs.
 */
package app.messaging;

public final class FdsPopoverAutoDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSPopoverView$AUTO_DISMISS_RUNNABLE$1";
   public final FdsPopoverView popover;

   public FdsPopoverAutoDismissRunnable(FdsPopoverView popover) {
      this.popover = popover;
   }

   @Override
   public final void run() {
      this.popover.dismiss(SizeCodeTable.sizeForCode(this.popover.sizeCode));
   }
}
