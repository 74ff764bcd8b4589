package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker {

  public Function0<Unit> action;
  public Function0<Unit> cancelAction;
  public TaskHandle handle;

  /**
   * Does nothing unless the handle is active. Otherwise it cancels the handle before running
   * action. cancelAction is not called here.
   */
  public final void fire() {
    TaskHandle job = this.handle;
    if (job == null || !job.isActive()) {
      return;
    }
    TaskHandle job2 = this.handle;
    if (job2 != null) {
      job2.cancel(null);
    }
    this.action.invoke();
  }
}
