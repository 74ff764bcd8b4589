/*
 * Adapts a Kotlin Function1 callback to ThreadChangeListener: onEvent invokes it with
 * ActionResult.SUCCESS, and onEvent2 is ignored.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ThreadChangeCallbackAdapter implements ThreadChangeListener {
  public final Function1 callback;

  public ThreadChangeCallbackAdapter(Function1 function1) {
      this.callback = function1;
  }

  @Override
  public void onEvent() {
      this.callback.invoke(ActionResult.SUCCESS);
  }

  @Override
  public void onEvent2() {
  }
}
