/*
 * Adapts a Kotlin no-argument function to Runnable: run invokes it and drops whatever it returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
   public static final String __redex_internal_original_name = "SpectraPamAudioController$requestAudioFocus$listener$1$1";
   public final Function0 action;

   public FunctionRunnable(Function0 action) {
      this.action = action;
   }

   @Override
   public final void run() {
      // A null action fails here, not at construction.
      this.action.invoke();
   }
}
