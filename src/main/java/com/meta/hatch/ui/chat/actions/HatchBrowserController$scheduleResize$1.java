/*
 * Coroutine body launched by scheduleResize that brings control state up to date once resizing
 * settles. It loops while the captured resize epoch is current and presentedTask differs from
 * lastPresentedTask. Each pass first waits out a 250 ms quiet period after lastResizeTime, then
 * runs verifyControl under resizeMutex. A false result ends the loop, while a true one loops back,
 * so a task that changed during verification is checked again. Cancellation is rethrown; any other
 * exception is logged and the coroutine ends normally.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import X.CoroutineHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import X.Logger;
import app.messaging.Preconditions;
import app.messaging.ResultUnwrapper;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class HatchBrowserController$scheduleResize$1 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Saved locals across suspensions: J$0 is the last computed wait and I$0 the epoch passed to
   * verifyControl. L$0 is the mutex and L$1 the controller while the lock is pending; I$1 is
   * always stored as 0.
   */
  public int I$0;
  public int I$1;
  public long J$0;
  public Object L$0;
  public Object L$1;
  /**
   * Resume point: 1 after the quiet-period delay, 2 after taking resizeMutex, and 3 after
   * verifyControl returns with the mutex held.
   */
  public int label;
  public final HatchBrowserController this$0;
  /**
   * This is the resizeEpoch value captured by scheduleResize. isEpochCurrent compares against it,
   * so any bump of resizeEpoch stops the loop at its next check.
   */
  public final int $mode;

  public HatchBrowserController$scheduleResize$1(HatchBrowserController controller, Continuation completion, int i) {
    this$0 = controller;
    $mode = i;
    super(2, completion);
  }

  @Override
  public final Continuation create(Object o, Continuation completion) {
    HatchBrowserController controller = this$0;
    int i = $mode;
    return new HatchBrowserController$scheduleResize$1(controller, completion, i);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return ((HatchBrowserController$scheduleResize$1) CoroutineHelpers.createForInvoke(o1, o, this)).invokeSuspend(Unit.INSTANCE);
  }

  // Waits 250 ms after the last resize, then re-verifies control under the mutex until the presented task is current.
  @Override
  public final Object invokeSuspend(Object o) {
    try {
      Object o1 = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      l1: {
        CancellationException e;
        l2: {
          Exception e1;
          l3: {
            Mutex mutex;
            Throwable e2;
            l4: {
              l5: {
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      if (label != 3) {
                        throw CoroutineHelpers.resumeBeforeInvoke();
                      }
                      // Resumed after verifyControl. The mutex is still held, so a failure here
                      // must reach the unlock-and-rethrow path rather than return.
                      mutex = (Mutex) L$0;
                      try {
                        try {
                          ResultUnwrapper.throwOnFailure(o);
                        } catch (Throwable e3) {
                          e2 = e3;
                          break l4;
                        }
                      } catch (CancellationException e3) {
                        e = e3;
                        break l2;
                      } catch (Exception e3) {
                        e1 = e3;
                        break l3;
                      }
                    } else {
                      // Resumed after the lock. Verification starts here with the epoch restored
                      // from I$0, because the lock call suspended before verification could run.
                      int i = I$1;
                      int i1 = I$0;
                      long l = J$0;
                      HatchBrowserController controller = (HatchBrowserController) L$1;
                      mutex = (Mutex) L$0;
                      try {
                        ResultUnwrapper.throwOnFailure(o);
                        try {
                          L$0 = mutex;
                          L$1 = null;
                          J$0 = l;
                          I$0 = i;
                          I$1 = 0;
                          this.label = 3;
                          o = HatchBrowserController.verifyControl(controller, this, i1);
                          if (o == o1) {
                            break l5;
                          }
                        } catch (Throwable e3) {
                          e2 = e3;
                          break l4;
                        }
                      } catch (CancellationException e3) {
                        e = e3;
                        break l2;
                      } catch (Exception e3) {
                        e1 = e3;
                        break l3;
                      }
                    }
                    try {
                      boolean z;
                      try {
                        z = CollectionFactory.unboxBoolean(o);
                      } catch (Throwable e3) {
                        e2 = e3;
                        break l4;
                      }
                      // Unlocks before acting on the result, so a false return never leaves
                      // resizeMutex held.
                      mutex.unlock(null);
                      if (!z) {
                        break l1;
                      }
                    } catch (CancellationException e3) {
                      e = e3;
                      break l2;
                    } catch (Exception e3) {
                      e1 = e3;
                      break l3;
                    }
                  } else {
                    // Resumed after the quiet-period delay. It falls into the loop to recompute
                    // the wait, because lastResizeTime may have moved during the delay.
                    try {
                      ResultUnwrapper.throwOnFailure(o);
                    } catch (CancellationException e3) {
                      e = e3;
                      break l2;
                    } catch (Exception e3) {
                      e1 = e3;
                      break l3;
                    }
                  }
                } else {
                  ResultUnwrapper.throwOnFailure(o);
                }
                try {
                  while (true) {
                    // The loop stops when the epoch is no longer current (closed, not
                    // foregrounded, pending or attached state, or a newer resize epoch), or when
                    // the presented task equals the one last recorded.
                    if (!HatchBrowserController.isEpochCurrent(this$0, $mode)
                        || Preconditions.areEqual(this$0.presentedTask.getValue(), this$0.lastPresentedTask)) {
                      break l1;
                    }
                    // Example: with lastResizeTime at 10 000 and the clock at 10 100, the wait is
                    // 150 ms. If lastResizeTime moves to 10 200 meanwhile, the next pass computes
                    // 10 450 minus the clock. A result of zero or less means the quiet period is
                    // over.
                    long l = this$0.lastResizeTime + 250L - System.currentTimeMillis();
                    if (l > 0L) {
                      L$0 = null;
                      J$0 = l;
                      this.label = 1;
                      if (DelayHelper.delay(this, l) == o1) {
                        return o1;
                      }
                      continue;
                    }
                    HatchBrowserController controller = this$0;
                    mutex = controller.resizeMutex;
                    int i = $mode;
                    L$0 = mutex;
                    L$1 = controller;
                    J$0 = l;
                    I$0 = i;
                    I$1 = 0;
                    this.label = 2;
                    // Verification runs under resizeMutex, so it never interleaves with the
                    // release retry coroutine, which takes the same mutex.
                    if (mutex.lock(null, this) == o1) {
                      return o1;
                    }
                    int i1 = 0;
                    boolean z;
                    try {
                      L$0 = mutex;
                      L$1 = null;
                      J$0 = l;
                      I$0 = i1;
                      I$1 = 0;
                      this.label = 3;
                      Object o2 = HatchBrowserController.verifyControl(controller, this, i);
                      if (o2 == o1) {
                        // verifyControl suspended. The suspension marker is returned below while
                        // the mutex is still held, and resumption continues at label 3.
                        break;
                      }
                      z = CollectionFactory.unboxBoolean(o2);
                    } catch (Throwable e3) {
                      e2 = e3;
                      break l4;
                    }
                    mutex.unlock(null);
                    if (!z) {
                      break l1;
                    }
                  }
                } catch (CancellationException e3) {
                  e = e3;
                  break l2;
                } catch (Exception e3) {
                  e1 = e3;
                  break l3;
                }
              }
              try {
                try {
                  return o1;
                } catch (Throwable e3) {
                  e2 = e3;
                }
              } catch (CancellationException e3) {
                e = e3;
                break l2;
              } catch (Exception e3) {
                e1 = e3;
                break l3;
              }
            }
            // On a failure while holding the mutex, it unlocks and then rethrows into the handlers
            // below, so a non-cancellation error is also logged.
            try {
              mutex.unlock(null);
              throw e2;
            } catch (CancellationException e3) {
              e = e3;
              break l2;
            } catch (Exception e3) {
              e1 = e3;
            }
          }
          // Non-cancellation errors are only logged. The job completes normally, so a later
          // scheduleResize call can start a new one.
          Logger.error("HatchBrowserController", "Browser viewer update failed", e1);
          break l1;
        }
        // Cancellation is rethrown, so cancelling resizeJob actually ends the coroutine.
        throw e;
      }
      o1 = Unit.INSTANCE;
      return o1;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Throws any Throwable unchanged; the unchecked generic cast lets a checked exception escape
   * without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
