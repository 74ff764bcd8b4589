/*
 * Runs the get-started action of the cross-app saves bottom sheet at most once per shared flag
 * holder. It reads the sheet's view model and clears its awaitingConfirm flag. It then takes one
 * of two paths, chosen by the boolean given at construction. The primary path logs an event and
 * cancels the flow. The secondary path logs a different event, clears secondaryAwaiting and calls
 * onConfirmed.
 */
package app.messaging;

import com.facebook.messaging.crossappsaves.ui.BrireNexSavesBottomSheet;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;

public final class BrireNexSavesGetStartedRunnable implements Runnable {
   public static final String __redex_internal_original_name = "BrireNexSavesBottomSheet$handleGetStartedClick$1$1";
   /**
    * Shared with the code that created this runnable; once its element is true, every later run
    * with the same holder does nothing.
    */
   public final BooleanHolder elementFlag;
   public final BrireNexSavesBottomSheet sheet;
   public final boolean isSecondary;

   public BrireNexSavesGetStartedRunnable(BrireNexSavesBottomSheet sheet, BooleanHolder elementFlag, boolean isSecondary) {
      super();
      this.elementFlag = elementFlag;
      this.sheet = sheet;
      this.isSecondary = isSecondary;
   }

   @Override
   public final void run() {
      BooleanHolder flag = this.elementFlag;
      // Only handle the first click
      if (!flag.element) {
         // The flag is set before any other step, so a later run sees the click as handled even if
         // a step below throws.
         flag.element = true;
         BrireNexSavesBottomSheet bottomSheet = this.sheet;
         BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
         BrireNexSavesViewModel viewModel = (BrireNexSavesViewModel) bottomSheet.viewModel.getValue();
         boolean secondary = this.isSecondary;
         viewModel.awaitingConfirm = false;
         LoggingContext componentTree = viewModel.componentTree;
         // The primary path returns right after cancelling, so secondaryAwaiting keeps its value
         // and onConfirmed is never called.
         if (!secondary) {
            ArgChecker.logSurfaceEvent(SurfaceType.PRIMARY, componentTree, 47);
            BrireNexSavesViewModel.cancelFlow(viewModel);
            return;
         }
         ArgChecker.logSurfaceEvent(SurfaceType.SECONDARY, componentTree, 48);
         viewModel.secondaryAwaiting = false;
         viewModel.onConfirmed();
      }
   }
}
