/*
 * Lifecycle callback that ignores the ComponentContext given to onEvent and only invokes the
 * wrapped Kotlin Function0.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class InvokingCallback implements LifecycleCallback {
   public final Function0 callback;

   public InvokingCallback(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void onEvent(ComponentContext context) {
      callback.invoke();
   }
}
