/*
 * Completes dismissal of the held BottomSheetDialog by calling finishDismiss when run. Unlike the
 * action-sheet task, it does not check whether the dialog is still showing.
 */
package app.messaging;

public final class BottomSheetDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "BottomSheetDialog$dismiss$1";
   public final BottomSheetDialog dialog;

   public BottomSheetDismissRunnable(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      BottomSheetDialog.finishDismiss(this.dialog);
   }
}
