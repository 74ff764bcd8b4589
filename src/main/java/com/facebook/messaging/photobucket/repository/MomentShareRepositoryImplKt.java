/*
 * Waits on an awaitable job with a timeout, written as a coroutine state machine that suspends
 * once inside withTimeout. It turns the outcome into a boolean for the send methods that confirm
 * XMA delivery.
 */
package com.facebook.messaging.photobucket.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AwaitableJob;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import X.OverscrollContinuation;
import app.messaging.ResultUtils;
import app.messaging.SuspendContinuation;
import app.messaging.TaskCoroutine;

public abstract class MomentShareRepositoryImplKt {
    // Waits up to timeoutMs for the job; a timeout or a null result counts as false.
    public static final Object awaitConfirmation(SuspendContinuation continuation, AwaitableJob job, long timeoutMs) {
        OverscrollContinuation state;
        int resumeState;
        // Reuse the continuation only when it belongs to this function (typeId 2) and its high bit
        // marks a resume; otherwise wrap the caller's continuation.
        if (continuation instanceof OverscrollContinuation
                && (state = (OverscrollContinuation) continuation).typeId == 2
                && ((resumeState = state.resumeState) & 0x80000000) != 0) {
            state.resumeState = resumeState - Integer.MIN_VALUE;
        } else {
            state = new OverscrollContinuation(continuation);
        }
        Object obj = state.target;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeState;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The job is wrapped in a task coroutine that withTimeout runs, bounded by timeoutMs.
            TaskCoroutine taskCoroutine = new TaskCoroutine(job, null, 23);
            state.resultValue = null;
            state.savedLong = timeoutMs;
            // State 1 is set before suspending, so a resume skips straight to reading the result.
            state.resumeState = 1;
            obj = DelayHelper2.withTimeout(state, taskCoroutine, timeoutMs);
            if (obj == suspended) {
                return suspended;
            }
        }
        Boolean bool = (Boolean) obj;
        return bool != null ? bool.booleanValue() : false;
    }
}
