/*
 * Lets a tooltip popover's hide step be posted or delayed. Each run calls hide on the held
 * FdsTooltipPopoverWindow.
 */
package app.messaging;

public final class FdsTooltipHideRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSTooltipPopoverWindow$hideRunnable$1";
   public final FdsTooltipPopoverWindow popover;

   public FdsTooltipHideRunnable(FdsTooltipPopoverWindow popover) {
      this.popover = popover;
   }

   @Override
   public final void run() {
      this.popover.hide();
   }
}
