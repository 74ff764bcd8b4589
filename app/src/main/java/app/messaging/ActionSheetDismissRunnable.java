/*
 * Finishes the sliding dismissal of one ActionSheetNativeBaseDialog when the posted task runs,
 * calling finishDismiss only while the dialog still reports itself as showing.
 */
package app.messaging;

public final class ActionSheetDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ActionSheetNativeBaseDialog$dismissWithSlidingAnimation$1";
   public final ActionSheetNativeBaseDialog dialog;

   public ActionSheetDismissRunnable(ActionSheetNativeBaseDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      ActionSheetNativeBaseDialog dialog = this.dialog;
      // If the dialog was closed some other way before this ran, finishDismiss is skipped.
      if (dialog.isShowing()) {
         ActionSheetNativeBaseDialog.finishDismiss(dialog);
      }
   }
}
