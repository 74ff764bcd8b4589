/*
 * Cancellable that dismisses a bottom sheet only when it may be cancelled both by an outside touch
 * and by back.
 */
package app.messaging;
import androidx.activity.Cancellable;

public final class ConditionalCancelAction implements Cancellable {
   public final BottomSheetDialog state;


   public ConditionalCancelAction(BottomSheetDialog state) {
      this.state = state;
   }

   @Override
   public final void cancel() {
      BottomSheetDialog dialog = this.state;
      // If either flag is false, cancel does nothing and the sheet stays open.
      if(dialog.cancelableOnTouchOutside && dialog.cancelableOnBack) {
         dialog.dismissWithReason(LazyMode.CANCELLED);
      }

   }
}
