/*
 * Turns a Kotlin Function0 into a Runnable that can be posted or scheduled. Each run invokes the
 * function once and throws away its return value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CsmFeedbackMenuRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CsmFeedbackUtil$showFeedbackMenu$menuOverlayView$1";
   public final Function0 function;

   public CsmFeedbackMenuRunnable(Function0 function) {
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }
}
