/*
 * Calls dismiss on the held BottomSheetDialog when run. This differs from
 * BottomSheetDismissRunnable, which calls finishDismiss directly.
 */
package app.messaging;

public final class FdsBottomSheetDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "FDSBottomSheet$Companion$getDialogView$component$1";
   public final BottomSheetDialog bottomSheet;

   public FdsBottomSheetDismissRunnable(BottomSheetDialog bottomSheet) {
      this.bottomSheet = bottomSheet;
   }

   @Override
   public final void run() {
      this.bottomSheet.dismiss();
   }
}
