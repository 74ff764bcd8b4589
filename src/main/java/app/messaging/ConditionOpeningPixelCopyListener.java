/*
 * Passes a PixelCopy completion either to a waiting thread or to a callback, as chosen by type.
 */
package app.messaging;

import android.os.ConditionVariable;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class ConditionOpeningPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final int type;
   public final Object target;

   public ConditionOpeningPixelCopyListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onPixelCopyFinished(int copyResult) {
      // Any nonzero type hands the result code to the Function1 target. Type 0 only opens the
      // ConditionVariable and drops the code.
      if (this.type != 0) {
         Function1 callback = (Function1)this.target;
         ViewHelpers.invokeFunction(callback, copyResult);
      } else {
         ((ConditionVariable)this.target).open();
      }
   }
}
