/*
 * Wraps a Kotlin Function0 as a Runnable; each run invokes it once and drops its return value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable2 implements Runnable {

      public final Function0 callback;

      public FunctionRunnable2(Function0 function0) {
            this.callback = function0;
      }
      
      @Override
      public final void run() {
            callback.invoke();
      }
}
