/*
 * Suspending block that limits a renewal call to the time left on the lease. It computes the
 * remaining time before leaseDeadlineMs and runs a HatchSuspendWork under
 * DelayHelper2.withTimeoutOrNull with that limit. A null outcome becomes an HttpError coded
 * hatch.browser_lease_expired; any other value is returned as is.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.coroutines.Continuation;
import app.messaging.CommonHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper2;
import app.messaging.HatchSuspendWork;
import app.messaging.HttpError;
import app.messaging.ResultUnwrapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchBrowserController$takeControl$1$1$3$renewed$2 extends SuspendLambda implements Function1<Object, Object> {
  /**
   * Holds the remaining time passed as the timeout, saved across the single suspension.
   */
  public long J$0;
  public int label;
  public final HatchBrowserController this$0;

  public HatchBrowserController$takeControl$1$1$3$renewed$2(HatchBrowserController controller, Continuation completion) {
    this$0 = controller;
    super(1, completion);
  }

  @Override
  public final Continuation create(Continuation completion) {
    HatchBrowserController controller = this$0;
    return new HatchBrowserController$takeControl$1$1$3$renewed$2(controller, completion);
  }

  @Override
  public Object invoke(Object o) {
    // Each invocation builds a fresh instance from the given continuation and starts it.
    Continuation completion = (Continuation) o;
    HatchBrowserController controller = this$0;
    return new HatchBrowserController$takeControl$1$1$3$renewed$2(controller, completion).invokeSuspend(Unit.INSTANCE);
  }

  // Waits for the renewal until the lease deadline; no result by then means the lease expired.
  @Override
  public final Object invokeSuspend(Object o) {
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
        if (label != 1) {
          throw CommonHelpers.resumeBeforeInvoke();
        }
        ResultUnwrapper.throwOnFailure(o);
      } else {
        ResultUnwrapper.throwOnFailure(o);
        // The deadline is read once at entry, so later changes to the volatile field do not move
        // the limit. Example: a deadline 5 000 ms ahead gives a 5 000 ms limit. A null deadline
        // gives Long.MAX_VALUE, so the wait has no practical bound.
        Number number = this$0.leaseDeadlineMs;
        long l;
        if (number != null) {
          l = number.longValue() - System.currentTimeMillis();
        } else {
          l = Long.MAX_VALUE;
        }
        HatchSuspendWork work = HatchSuspendWork.create(this$0, null, 42);
        J$0 = l;
        this.label = 1;
        o = DelayHelper2.withTimeoutOrNull(this, work, l);
        if (o == suspended) {
          return suspended;
        }
      }
      // A null returned by the work itself cannot be told apart from a timeout, so both are
      // reported as an expired lease.
      if (o == null) {
        throw new HttpError(null, null, "hatch.browser_lease_expired", null, null);
      }
      return o;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
