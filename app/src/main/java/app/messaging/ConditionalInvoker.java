/*
 * Runs an action only while a coroutine job is still active, cancelling that job first so a
 * cancelled job cannot trigger the action again.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker {

  public Function0<Unit> action;
  public Function0<Unit> cancelAction;
  public Job handle;

  public final void fire() {
    Job job = this.handle;
    if (job == null || !job.isActive()) {
      return;
    }
    Job job2 = this.handle;
    if (job2 != null) {
      job2.cancel(null);
    }
    this.action.invoke();
  }
}
