/*
 * Runs a suspending function while holding this queue's mutex, so jobs submitted through withLock
 * run one at a time. It is a hand-written state machine over WithLockContinuation. Label 0 takes
 * the lock, label 1 resumes after the lock suspended, and label 2 resumes after the function
 * suspended. The mutex is released when the function completes and also when any step throws. The
 * result is either the function's value or COROUTINE_SUSPENDED.
 */
package com.facebook.wearable.common.util.queue;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.ControllerHelper;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.WithLockContinuation;

import kotlin.jvm.functions.Function1;

public final class JobQueue {
    /**
     * One mutex is shared by every withLock call on this instance.
     */
    public final Mutex mutex = new ControllerHelper();

    public final Object withLock(Function1 function1, Continuation continuation) {
        try {
            int reusable;
            // A caller continuation is reused only if it is a WithLockContinuation whose tag is 0.
            if (continuation instanceof WithLockContinuation) {
                int tag = ((WithLockContinuation) continuation).tag;
                reusable = 1;
                if (tag != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            WithLockContinuation withLockContinuation;
            // reuse the caller's continuation when it is being resumed, else start a new one
            reuse: {
                if (reusable != 0) {
                    withLockContinuation = (WithLockContinuation) continuation;
                    int resumedLabel = withLockContinuation.label;
                    // The high bit of label marks a resume of this frame, and clearing it restores
                    // the real state. For example, Integer.MIN_VALUE + 1 becomes 1.
                    if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                        withLockContinuation.label = resumedLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // A fresh continuation wraps the caller's, so later resumes re-enter this method.
                withLockContinuation = new WithLockContinuation(this, continuation, 0);
            }
            Object obj = withLockContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = withLockContinuation.label;
            Mutex coroutineMutex;
            // label 0: lock, label 1: run the function, label 2: function finished
            invoked: {
                int i;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Any label other than 0, 1 or 2 is an invalid state.
                            throw CoroutineUtils.unreachable();
                        }
                        coroutineMutex = (Mutex) withLockContinuation.job;
                        try {
                            // obj is the function's outcome. If it is a failure it is rethrown,
                            // and the catch unlocks first so the mutex is not left held.
                            ResultUnwrapper2.throwOnFailure(obj);
                            break invoked;
                        } catch (Throwable th) {
                            coroutineMutex.unlock(null);
                            throw th;
                        }
                    }
                    i = withLockContinuation.index;
                    coroutineMutex = (Mutex) withLockContinuation.job;
                    function1 = (Function1) withLockContinuation.function;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    coroutineMutex = this.mutex;
                    // Function and mutex are saved before lock because lock may suspend, and the
                    // resumed call reads them back from the continuation.
                    withLockContinuation.function = function1;
                    withLockContinuation.job = coroutineMutex;
                    withLockContinuation.index = 0;
                    withLockContinuation.label = 1;
                    // Label 1 is set before locking, so a resume after suspension skips straight
                    // to invoking the function.
                    if (coroutineMutex.lock(null, withLockContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    i = 0;
                }
                try {
                    // The function reference is dropped and label 2 is set before invoking, so a
                    // suspended function resumes into the unlock path.
                    withLockContinuation.function = null;
                    withLockContinuation.job = coroutineMutex;
                    withLockContinuation.index = i;
                    withLockContinuation.label = 2;
                    obj = function1.invoke(withLockContinuation);
                } catch (Throwable th) {
                    coroutineMutex.unlock(null);
                    throw th;
                }
                // If the function suspended, the lock stays held until the label 2 resume unlocks
                // it.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            coroutineMutex.unlock(null);
            return obj;
        } catch (Throwable th) {
            // Rethrows checked and unchecked throwables unchanged without declaring them.
            throw sneakyRethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any throwable
     * passes through as is.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
