/*
 * Bridges a BackupCallback into Kotlin coroutines. Each call creates a fresh SettableFuture,
 * registers it on the callback through a SettableFutureCallback3, and suspends on it with the
 * Guava coroutine adapter. awaitNonNull does this inside its own continuation state machine and
 * also rejects a null result.
 */
package com.facebook.common.concurrent.kotlin;

import X.BackupCallback;
import app.messaging.CollectionFactory;
import app.messaging.CompletableFutureContinuation;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.Preconditions2;
import kotlinx.coroutines.guava.ListenableFutureKt;
import app.messaging.ResultUnwrapper2;
import app.messaging.SettableFutureCallback3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.google.common.util.concurrent.SettableFuture;

public abstract class CompletableFutureExtensionsKt {
  /**
   * Returns the future's value or COROUTINE_SUSPENDED, following the suspend calling convention; a
   * null value passes straight through.
   */
  public static final Object await(BackupCallback backupCallback, Continuation continuation) {
    SettableFuture newSettableFuture = CoroutineUtils.newSettableFuture();
    backupCallback.register(new SettableFutureCallback3(newSettableFuture));
    return ListenableFutureKt.await(newSettableFuture, continuation);
  }

  public static final Object awaitNonNull(BackupCallback backupCallback, Continuation continuation) {
    CompletableFutureContinuation completableFutureContinuation;
    if (continuation instanceof CompletableFutureContinuation) {
      completableFutureContinuation = (CompletableFutureContinuation) continuation;
      int i = completableFutureContinuation.label;
      // A set sign bit means this function's own continuation object is being resumed, so the bit
      // is cleared and the object reused; otherwise the caller's continuation is wrapped.
      if ((i & Integer.MIN_VALUE) != 0) {
        completableFutureContinuation.label = i - Integer.MIN_VALUE;
      } else {
        completableFutureContinuation = new CompletableFutureContinuation(continuation);
      }
    } else {
      completableFutureContinuation = new CompletableFutureContinuation(continuation);
    }
    // Label 0 is the first entry; label 1 means the await has resumed, and result holds either its
    // value or a Result.Failure, which is rethrown.
    Object obj = completableFutureContinuation.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i2 = completableFutureContinuation.label;
    if (i2 != 0) {
      if (i2 == 1) {
        if (obj instanceof Result.Failure) {
          ResultUnwrapper2.throwFailure(obj);
        }
      } else {
        throw CoroutineUtils.newStateException();
      }
    } else {
      if (obj instanceof Result.Failure) {
        ResultUnwrapper2.throwFailure(obj);
      }
      Preconditions2.checkNotNull(backupCallback);
      SettableFuture newSettableFuture = CoroutineUtils.newSettableFuture();
      backupCallback.register(new SettableFutureCallback3(newSettableFuture));
      // Label 1 is set before awaiting so that a later resume takes the label-1 branch.
      completableFutureContinuation.L$0 = null;
      completableFutureContinuation.label = 1;
      obj = ListenableFutureKt.await(newSettableFuture, completableFutureContinuation);
      if (obj == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    // Reached on both immediate completion and resume; a null value throws instead of returning.
    if (obj != null) {
      return obj;
    }
    throw CollectionFactory.newNullResultException(
        "Non-nullable CompletableFuture returned a null result");
  }

}
