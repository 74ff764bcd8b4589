/*
 * Retries a suspending block with exponential backoff and random jitter, returning the block's
 * first successful result. It is a hand-written coroutine state machine: its RetryContinuation
 * frame holds the block, delay holder, last error, limits and attempt index in its L$, I$, J$ and
 * D$ fields, so it can resume either after the block suspends (label 1) or after a backoff wait
 * suspends (label 2). Between failed attempts it waits 50% to under 100% of the current delay,
 * then multiplies the delay by factor. Cancellation exceptions are rethrown at once; after the
 * final failed attempt the last recorded error is thrown.
 */
package com.facebook.quicksilver.v2.loading;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import X.RetryContinuation;
import app.messaging.StringUtils2;
import kotlin.random.Random;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1aX;
import kotlin.coroutines.Continuation;
import X._6uu;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public abstract class SuspendRetryKt {
    /**
     * Worked example with initialDelayMs 100, factor 2.0, maxAttempts 3: attempt 0 fails, waits
     * 50..99 ms, delay becomes 200; attempt 1 fails, waits 100..199 ms, delay becomes 400; attempt
     * 2 fails with no wait and its exception is thrown.
     */
    public static final Object retryWithExponentialBackoff(Continuation continuation, Function1 block, double factor, int maxAttempts, long initialDelayMs) {
        try {
            Function1 function1 = block;
            RetryContinuation frame;
            // Reuse the continuation when this state machine is being resumed
            reuse: {
                // Any RetryContinuation with the resume bit set is reused; no type tag is checked
                // here.
                if (continuation instanceof RetryContinuation) {
                    frame = (RetryContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        // Clears the high bit, e.g. 0x80000002 becomes label 2.
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new RetryContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            ObjectRef lastError;
            _6uu delayMs;
            Exception e;
            int attempt;
            if (label != 0) {
                afterFailure: {
                    if (label == 1) {
                        // Label 1: the block suspended and has now completed; every local is
                        // restored from what was saved before invoking it.
                        int stateFlag = frame.I$3;
                        int failedAttempt = frame.I$2;
                        attempt = frame.I$1;
                        factor = frame.D$0;
                        initialDelayMs = frame.J$0;
                        maxAttempts = frame.I$0;
                        lastError = (ObjectRef) frame.L$2;
                        delayMs = (_6uu) frame.L$1;
                        function1 = (Function1) frame.L$0;
                        try {
                            // A successful result ends the retry; a failure is handled like an
                            // exception thrown directly by the block.
                            ResultKt.throwOnFailure(result);
                            return result;
                        } catch (Exception e1) {
                            e = e1;
                            // Cancellation is not retried and does not overwrite lastError.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            lastError.element = e;
                            // failedAttempt comes from I$2, the attempt index saved before the
                            // block ran.
                            int isLastAttempt = CollectionFactory.areEqual(failedAttempt, maxAttempts - 1) ? 1 : 0;
                            if (isLastAttempt != 0) {
                                // The last attempt skips both the wait and the delay growth.
                                break afterFailure;
                            }
                            // Wait a randomly jittered share of the current delay
                            long jitteredDelay = (long) (delayMs.element * (Random.Default.nextDouble() * 0.5 + 0.5));
                            // nextDouble() lies in [0,1), so the multiplier lies in [0.5,1); with
                            // a delay of 1000 ms the wait is 500..999 ms. Every local is saved and
                            // label set to 2 before the wait call, so a suspended wait resumes in
                            // the label-2 branch with the same state.
                            frame.L$0 = function1;
                            frame.L$1 = delayMs;
                            frame.L$2 = lastError;
                            frame.L$3 = null;
                            frame.I$0 = maxAttempts;
                            frame.J$0 = initialDelayMs;
                            frame.D$0 = factor;
                            frame.I$1 = attempt;
                            frame.I$2 = failedAttempt;
                            frame.I$3 = stateFlag;
                            frame.I$4 = isLastAttempt;
                            frame.J$1 = jitteredDelay;
                            frame.label = 2;
                            if (_1aX.A01(frame, jitteredDelay) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        // Label 2: the backoff wait suspended and has now finished; locals are
                        // restored and the delay grows below.
                        if (label != 2) {
                            e = CoroutineUtils.newResumeException();
                            throw e;
                        }
                        attempt = frame.I$1;
                        factor = frame.D$0;
                        initialDelayMs = frame.J$0;
                        maxAttempts = frame.I$0;
                        lastError = (ObjectRef) frame.L$2;
                        delayMs = (_6uu) frame.L$1;
                        function1 = (Function1) frame.L$0;
                        ResultKt.throwOnFailure(result);
                    }
                    // Grows the delay after each completed wait; the cast truncates, e.g. 100
                    // times 1.5 gives 150 and 333 times 1.5 gives 499.
                    delayMs.element = (long) (delayMs.element * factor);
                }
                // Both resume paths move on to the next attempt here.
                attempt++;
            } else {
                ResultKt.throwOnFailure(result);
                // Checked only on first entry; zero or negative counts fail with "maxAttempts must
                // be at least 1, was " followed by the value.
                if (maxAttempts < 1) {
                    throw StringUtils2.newIllegalArgumentInt("maxAttempts must be at least 1, was ", maxAttempts);
                }
                // delayMs.element carries the current base delay, starting at initialDelayMs.
                delayMs = new _6uu(0);
                delayMs.element = initialDelayMs;
                // lastError keeps the most recent non-cancellation exception for the final throw.
                lastError = new ObjectRef();
                attempt = 0;
            }
            while (true) {
                // Each pass invokes the block once; frame state and label 1 are stored first so a
                // suspension resumes in the label-1 branch.
                if (attempt < maxAttempts) {
                    try {
                        frame.L$0 = function1;
                        frame.L$1 = delayMs;
                        frame.L$2 = lastError;
                        frame.L$3 = null;
                        frame.I$0 = maxAttempts;
                        frame.J$0 = initialDelayMs;
                        frame.D$0 = factor;
                        frame.I$1 = attempt;
                        frame.I$2 = attempt;
                        frame.I$3 = 0;
                        frame.label = 1;
                        Object blockResult = function1.invoke(frame);
                        // Either way the value is returned: a real result ends the retry, while
                        // COROUTINE_SUSPENDED hands control up until the label-1 resume.
                        if (blockResult != suspended) {
                            return blockResult;
                        }
                        return suspended;
                    } catch (Exception e1) {
                        e = e1;
                        int stateFlag = 0;
                        // A CancellationException skips recording and breaks out of the loop to be
                        // rethrown at the end.
                        if (!(e instanceof CancellationException)) {
                            lastError.element = e;
                            // Example: with maxAttempts 3, attempt 2 is the last, so no wait
                            // follows its failure.
                            int isLastAttempt = CollectionFactory.areEqual(attempt, maxAttempts - 1) ? 1 : 0;
                            if (isLastAttempt == 0) {
                                // Wait a randomly jittered share of the current delay
                                long jitteredDelay = (long) (delayMs.element * (Random.Default.nextDouble() * 0.5 + 0.5));
                                frame.L$0 = function1;
                                frame.L$1 = delayMs;
                                frame.L$2 = lastError;
                                frame.L$3 = null;
                                frame.I$0 = maxAttempts;
                                frame.J$0 = initialDelayMs;
                                frame.D$0 = factor;
                                frame.I$1 = attempt;
                                frame.I$2 = attempt;
                                frame.I$3 = stateFlag;
                                frame.I$4 = isLastAttempt;
                                frame.J$1 = jitteredDelay;
                                frame.label = 2;
                                if (_1aX.A01(frame, jitteredDelay) == suspended) {
                                    return suspended;
                                }
                                // Reached only when the wait returned without suspending;
                                // otherwise the label-2 branch does this growth.
                                delayMs.element = (long) (delayMs.element * factor);
                            }
                            // The last attempt also increments, so attempt reaches maxAttempts and
                            // the loop stops retrying.
                            attempt++;
                            continue;
                        }
                        break;
                    }
                }
                // With attempts exhausted, the last recorded error is thrown; if none was
                // recorded, CollectionFactory.newIllegalState is thrown instead.
                Object element = lastError.element;
                if (element == null) {
                    throw CollectionFactory.newIllegalState("retryWithExponentialBackoff completed without success or failure");
                }
                throw (Throwable) element;
            }
            // Only the cancellation break leads here, rethrowing that exception.
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked rethrow helper, as in GameLoadingOrchestrator: the cast is erased, so any
     * Throwable passes through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
