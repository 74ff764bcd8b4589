/*
 * Invokes the held copyOut function on every run, turning a Function0 into a Runnable; it behaves
 * exactly like InvokeFunctionRunnable.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionEndRunnable implements Runnable {
   public final Function0 copyOut;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$fadeNux3CopyOutForAudienceTitle$2";

   public InvokeFunctionEndRunnable(Function0 copyOut) {
      super();
      this.copyOut = copyOut;
   }

   @Override
   public final void run() {
      this.copyOut.invoke();
   }
}
