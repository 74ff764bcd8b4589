/*
 * Runs the held copyOut function each time it is executed, adapting a Function0 to Runnable so it
 * can be posted or used as an animation action.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionRunnable implements Runnable {
   public final Function0 copyOut;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$fadeNux3CopyOutForAudienceTitle$1";

   public InvokeFunctionRunnable(Function0 copyOut) {
      super();
      this.copyOut = copyOut;
   }

   @Override
   public final void run() {
      this.copyOut.invoke();
   }
}
