/*
 * Runs prepare and block over and over while holding a mutex, written out as a coroutine state
 * machine. The continuation's label records where to resume: 1 after the lock is taken, 2 after
 * prepare, 3 after block. Its slots L$0, I$0 and I$1 carry the mutex and two ints across
 * suspensions. Each resume re-enters runSequenced, restores these locals and re-enters the loop
 * through step. The lock, block, onError and prepare fields must be set before the first call. The
 * loop has no normal exit and leaves only by suspending or by throwing.
 */
package com.facebook.xapp.messaging.modularsync.messagelist.enricher.optimistic;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.CoroutineJobRef;
import app.messaging.CoroutineUtils;
import app.messaging.DeviceLibraryContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.StateRecord;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class OptimisticReadSequencer {

  public Mutex lock;
  public Function1 block;
  public Function1 onError;
  public CoroutineJobRef prepare;

  // Takes the lock, then repeatedly waits for prepare and runs block; failures other than
  // cancellation go to onError. The lock is released only when the loop ends with an exception.
  public final CoroutineSingletons runSequenced(DeviceLibraryContinuation continuation) {
    DeviceLibraryContinuation optimisticReadSequencer$runSequenced$1;
    int pendingLabel;
    // Reuse the continuation when resuming this call, otherwise start a new one
    if (continuation instanceof DeviceLibraryContinuation
        && (optimisticReadSequencer$runSequenced$1 = (DeviceLibraryContinuation) continuation).kind == 4
        && ((pendingLabel = optimisticReadSequencer$runSequenced$1.label) & Integer.MIN_VALUE) != 0) {
      // A set sign bit marks this call as a resumption of the same continuation; subtracting
      // MIN_VALUE clears it so label holds the stored state, e.g. MIN_VALUE + 2 becomes 2.
      optimisticReadSequencer$runSequenced$1.label = pendingLabel - Integer.MIN_VALUE;
    } else {
      optimisticReadSequencer$runSequenced$1 =
          new DeviceLibraryContinuation(this, continuation, 4);
    }
    // On resume this holds the value or failure from the call that suspended; throwOnFailure
    // rethrows a failure.
    Object result = optimisticReadSequencer$runSequenced$1.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = optimisticReadSequencer$runSequenced$1.label;
    Mutex mutex;
    int savedState;
    int i = 0;
    int step;
    Throwable t = null;
    switch (label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        mutex = this.lock;
        optimisticReadSequencer$runSequenced$1.L$0 = mutex;
        optimisticReadSequencer$runSequenced$1.I$0 = 0;
        optimisticReadSequencer$runSequenced$1.label = 1;
        // If the lock is taken without suspending, the code falls through at once with step 0 and
        // skips the case 1 resume path.
        if (mutex.await(optimisticReadSequencer$runSequenced$1) == suspended) {
          return suspended;
        }
        savedState = 0;
        step = 0;
        break;
      case 1:
        savedState = optimisticReadSequencer$runSequenced$1.I$0;
        mutex = (Mutex) optimisticReadSequencer$runSequenced$1.L$0;
        ResultUnwrapper2.throwOnFailure(result);
        step = 0;
        break;
      // Resumed after prepare; a failure from prepare is not sent to onError but releases the lock
      // and propagates.
      case 2:
        i = optimisticReadSequencer$runSequenced$1.I$1;
        savedState = optimisticReadSequencer$runSequenced$1.I$0;
        mutex = (Mutex) optimisticReadSequencer$runSequenced$1.L$0;
        try {
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable td) {
          mutex.unlock(null);
          throw td;
        }
        step = 1;
        break;
      // Resumed after block: its failure is handled as in the loop, so cancellation unlocks and
      // propagates while any other error goes to onError through step 2.
      case 3:
        i = optimisticReadSequencer$runSequenced$1.I$1;
        savedState = optimisticReadSequencer$runSequenced$1.I$0;
        mutex = (Mutex) optimisticReadSequencer$runSequenced$1.L$0;
        try {
          ResultUnwrapper2.throwOnFailure(result);
          step = 0;
        } catch (CancellationException e) {
          mutex.unlock(null);
          throw e;
        } catch (Throwable e) {
          t = e;
          step = 2;
        }
        break;
      // Any other label means the continuation is in a state this method never stores.
      default:
        throw CoroutineUtils.illegalStateError();
    }
    try {
      // step selects the next action: 0 runs prepare, 1 runs block, and anything else reports t to
      // onError.
      while (true) {
        if (step == 0) {
          StateRecord stateRecord = this.prepare;
          // Locals are saved before each possible suspension so the matching case can restore them
          // on resume.
          optimisticReadSequencer$runSequenced$1.L$0 = mutex;
          optimisticReadSequencer$runSequenced$1.I$0 = savedState;
          optimisticReadSequencer$runSequenced$1.I$1 = i;
          optimisticReadSequencer$runSequenced$1.label = 2;
          if (stateRecord.process(optimisticReadSequencer$runSequenced$1) == suspended) {
            return suspended;
          }
          step = 1;
        } else if (step == 1) {
          try {
            Function1 function1 = this.block;
            optimisticReadSequencer$runSequenced$1.L$0 = mutex;
            optimisticReadSequencer$runSequenced$1.I$0 = savedState;
            optimisticReadSequencer$runSequenced$1.I$1 = i;
            optimisticReadSequencer$runSequenced$1.label = 3;
            if (function1.invoke(optimisticReadSequencer$runSequenced$1) == suspended) {
              return suspended;
            }
            step = 0;
          } catch (CancellationException e) {
            throw e;
          } catch (Throwable e) {
            t = e;
            step = 2;
          }
        } else {
          // After reporting, the loop restarts with prepare; if onError itself throws, the outer
          // catch unlocks and propagates.
          this.onError.invoke(t);
          step = 0;
        }
      }
    } catch (Throwable td) {
      mutex.unlock(null);
      throw td;
    }
  }
}
