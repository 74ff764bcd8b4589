/*
 * Coroutine body launched by scheduleReleaseRetry that keeps retrying
 * HatchBrowserController.releaseControl in the background. It waits each entry of
 * shortRetryDelaysMs in turn, takes resizeMutex, and calls releaseControl only while controlEpoch
 * still equals the epoch captured at launch. A true result or a changed epoch ends it at once.
 * When both attempts fail, it takes the mutex once more and clears releasePending if the epoch is
 * still unchanged. Each step that holds the mutex unlocks it before returning or rethrowing.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CommonHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import app.messaging.LayoutHelpers;
import app.messaging.ResultUnwrapper;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class HatchBrowserController$scheduleReleaseRetry$1 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * These fields keep the locals across suspensions: I$0 is the attempt index, I$1 the attempt
   * count, J$0 the current delay and I$2 the captured epoch. L$0 to L$2 hold the delay array,
   * mutex and controller during attempts, and the mutex and controller during the final lock step.
   */
  public int I$0;
  public int I$1;
  public int I$2;
  public int I$3;
  public long J$0;
  public Object L$0;
  public Object L$1;
  public Object L$2;
  /**
   * Resume point: 0 is the start, 1 after a delay, 2 after taking the mutex for an attempt, 3
   * after releaseControl returns with the mutex held, and 4 after taking the mutex for the final
   * cleanup.
   */
  public int label;
  public final HatchBrowserController this$0;
  /**
   * This is the controlEpoch value read by scheduleReleaseRetry at launch; any later bump of
   * controlEpoch makes the coroutine stop without releasing.
   */
  public final int $epoch;

  public HatchBrowserController$scheduleReleaseRetry$1(HatchBrowserController controller, Continuation completion, int i) {
    this$0 = controller;
    $epoch = i;
    super(2, completion);
  }

  @Override
  public final Continuation create(Object o, Continuation completion) {
    HatchBrowserController controller = this$0;
    int i = $epoch;
    return new HatchBrowserController$scheduleReleaseRetry$1(controller, completion, i);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return ((HatchBrowserController$scheduleReleaseRetry$1) CommonHelpers.createCoroutine(o1, o, this)).invokeSuspend(Unit.INSTANCE);
  }

  // Retries the release after each short delay while the epoch is unchanged, then clears the pending flag.
  @Override
  public final Object invokeSuspend(Object o) {
    try {
      Object o1 = o;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      int i;
      HatchBrowserController controller;
      Mutex mutex;
      l1: {
        l2: {
          int i1;
          Mutex mutex1;
          long[] delays;
          int i2;
          int i3;
          long l;
          int i4;
          HatchBrowserController controller1;
          Throwable e;
          l3: {
            l4: {
              int i5;
              if (label != 0) {
                if (label == 1) {
                  l = J$0;
                  i4 = I$1;
                  i1 = I$0;
                  delays = (long[]) L$0;
                  ResultUnwrapper.throwOnFailure(o);
                  break l4;
                }
                if (label == 2) {
                  i2 = I$3;
                  i3 = I$2;
                  l = J$0;
                  i4 = I$1;
                  i1 = I$0;
                  controller1 = (HatchBrowserController) L$2;
                  mutex1 = (Mutex) L$1;
                  delays = (long[]) L$0;
                  ResultUnwrapper.throwOnFailure(o);
                  break l3;
                }
                if (label != 3) {
                  if (label != 4) {
                    throw CommonHelpers.resumeBeforeInvoke();
                  }
                  i = I$0;
                  controller = (HatchBrowserController) L$1;
                  // The final-cleanup resume gets the held mutex back through
                  // LayoutHelpers.restoreMutex from the saved slot and the resume value.
                  mutex = LayoutHelpers.restoreMutex(L$0, o);
                  break l1;
                }
                // Resumed after releaseControl. The mutex is still held here, so it is unlocked on
                // both the failure and the success path before anything else.
                i5 = I$1;
                i1 = I$0;
                mutex1 = (Mutex) L$1;
                delays = (long[]) L$0;
                int i6;
                try {
                  ResultUnwrapper.throwOnFailure(o);
                  i6 = !CollectionFactory.unboxBoolean(o1) ? 0 : 1;
                } catch (Throwable e1) {
                  e = e1;
                  mutex1.unlock(null);
                  throw e;
                }
                mutex1.unlock(null);
                // A true result means releaseControl itself cleared releasePending and cancelled
                // the retry job, so the coroutine ends; otherwise it moves to the next attempt.
                if (i6 != 0) {
                  return Unit.INSTANCE;
                }
                i1++;
                i4 = i5;
              } else {
                ResultUnwrapper.throwOnFailure(o);
                // Two attempts, matching the two entries of shortRetryDelaysMs. The count is fixed
                // at 2 here, so it must change together with the array.
                delays = HatchBrowserController.shortRetryDelaysMs;
                i5 = 2;
                i4 = 2;
                i1 = 0;
              }
              // Example: after the second failure the index reaches 2, so no further delay runs
              // and control goes to the final cleanup. The two attempts fire roughly 500 ms and
              // 1500 ms after launch.
              if (i1 >= i5) {
                break l2;
              }
              l = delays[i1];
              L$0 = delays;
              L$1 = null;
              L$2 = null;
              I$0 = i1;
              I$1 = i5;
              J$0 = l;
              this.label = 1;
              // The delay runs without the mutex, so resize verification can proceed while this
              // coroutine waits.
              if (DelayHelper.delay(this, l) == suspended) {
                return suspended;
              }
            }
            controller1 = this$0;
            mutex1 = controller1.resizeMutex;
            i3 = $epoch;
            L$0 = delays;
            L$1 = mutex1;
            L$2 = controller1;
            I$0 = i1;
            I$1 = i4;
            J$0 = l;
            I$2 = i3;
            I$3 = 0;
            this.label = 2;
            if (mutex1.lock(null, this) == suspended) {
              return suspended;
            }
            i2 = 0;
          }
          while (true) {
            int i5;
            try {
              // An epoch changed by close, onVisibilityChanged or a rejected lease counts as
              // finished. The coroutine returns without calling releaseControl and without
              // clearing releasePending.
              if (i3 == controller1.controlEpoch.get()) {
                L$0 = delays;
                L$1 = mutex1;
                L$2 = null;
                I$0 = i1;
                I$1 = i4;
                J$0 = l;
                I$2 = i2;
                I$3 = 0;
                this.label = 3;
                Object o2 = HatchBrowserController.releaseControl(controller1, this);
                if (o2 == suspended) {
                  return suspended;
                }
                if (!CollectionFactory.unboxBoolean(o2)) {
                  i5 = 0;
                } else {
                  i5 = 1;
                }
              } else {
                i5 = 1;
              }
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            mutex1.unlock(null);
            if (i5 != 0) {
              return Unit.INSTANCE;
            }
            i1++;
            if (i1 >= i4) {
              break l2;
            }
            l = delays[i1];
            L$0 = delays;
            L$1 = null;
            L$2 = null;
            I$0 = i1;
            I$1 = i4;
            J$0 = l;
            this.label = 1;
            if (DelayHelper.delay(this, l) == suspended) {
              return suspended;
            }
            controller1 = this$0;
            mutex1 = controller1.resizeMutex;
            i3 = $epoch;
            L$0 = delays;
            L$1 = mutex1;
            L$2 = controller1;
            I$0 = i1;
            I$1 = i4;
            J$0 = l;
            I$2 = i3;
            I$3 = 0;
            this.label = 2;
            if (mutex1.lock(null, this) == suspended) {
              return suspended;
            }
            i2 = 0;
          }
          mutex1.unlock(null);
          throw e;
        }
        // Both attempts failed. The mutex is taken again so the flag change is serialised with the
        // resize verification and release steps that also run under it.
        controller = this$0;
        mutex = controller.resizeMutex;
        i = $epoch;
        L$0 = mutex;
        L$1 = controller;
        L$2 = null;
        I$0 = i;
        I$1 = 0;
        this.label = 4;
        if (mutex.lock(null, this) == suspended) {
          return suspended;
        }
      }
      try {
        // Clears releasePending only if the epoch is still the captured one; after any epoch bump
        // the flag is left as it is.
        if (i == controller.controlEpoch.get()) {
          controller.releasePending = false;
        }
        return Unit.INSTANCE;
      } finally {
        mutex.unlock(null);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Throws any Throwable unchanged. The unchecked generic cast lets a checked exception leave
   * invokeSuspend without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
