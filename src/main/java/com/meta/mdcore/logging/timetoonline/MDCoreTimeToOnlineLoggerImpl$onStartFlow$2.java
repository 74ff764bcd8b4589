/*
 * Suspend lambda that waits $timeoutMs and then records a timeout failure on the shared logger. It
 * annotates the logger's flowMarker with fail_reason set to timeout and ends the flow with the
 * fixed code passed to endFlow. invoke builds a fresh instance through create and runs its first
 * step. invokeSuspend is a two-state machine driven by label.
 */
package com.meta.mdcore.logging.timetoonline;

import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.DelayHelper;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TimeToOnlineLogger;

import kotlin.Unit;

public final class MDCoreTimeToOnlineLoggerImpl$onStartFlow$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay has started and 1 after it; any other value on resume throws the
     * exception built by CoroutineUtils.
     */
    public int label;
    public final long $timeoutMs;
    public final TimeToOnlineLogger this$0;

    public MDCoreTimeToOnlineLoggerImpl$onStartFlow$2(TimeToOnlineLogger logger, Continuation completion, long timeoutMs) {
        super(2, completion);
        this.$timeoutMs = timeoutMs;
        this.this$0 = logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            if (result instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(result);
            }
        } else {
            if (result instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(result);
            }
            long j = this.$timeoutMs;
            // label is set before delay so that a later resume lands in the label-1 branch and
            // goes straight to the timeout handling.
            this.label = 1;
            // Wait for the timeout; if it elapses the flow is marked as failed.
            if (DelayHelper.delay(this, j) == coroutineSingletons) {
                // Returning the suspended marker hands control back; the lambda resumes later with
                // label 1.
                return coroutineSingletons;
            }
        }
        this.this$0.markerAnnotate(this.this$0.flowMarker, "fail_reason", "timeout");
        this.this$0.endFlow((short) 113);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long j = this.$timeoutMs;
        // Only the timeout and the logger carry over to the new instance; the value argument is
        // ignored.
        return new MDCoreTimeToOnlineLoggerImpl$onStartFlow$2(this.this$0, completion, j);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MDCoreTimeToOnlineLoggerImpl$onStartFlow$2) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
