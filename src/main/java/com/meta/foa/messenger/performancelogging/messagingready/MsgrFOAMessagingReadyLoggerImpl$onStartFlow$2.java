/*
 * Coroutine body for a flow timeout. It suspends for timeoutMs on the given FlowLogger2, then
 * marks the logger's app marker with end_reason "timeout". It then cancels and clears the logger's
 * stored timeoutJob, and ends the user flow as timed out if the marker is still on. The label
 * field drives a two-state machine: 0 before the delay and 1 after resuming from it. create builds
 * a fresh copy bound to the same logger and timeout, and invoke runs that copy from its start.
 */
package com.meta.foa.messenger.performancelogging.messagingready;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import kotlin.Result;
import X.FlowLogger2;
import kotlinx.coroutines.Job;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Waits for the timeout, then ends the flow with the "timeout" reason.
 */
public final class MsgrFOAMessagingReadyLoggerImpl$onStartFlow$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the delay has not been started yet, 1 means the coroutine resumed after the delay;
     * any other value is rejected.
     */
    public int label;
    public final long $timeoutMs;
    public final FlowLogger2 this$0;

    public MsgrFOAMessagingReadyLoggerImpl$onStartFlow$2(FlowLogger2 flowLogger2, Continuation continuation, long timeoutMs) {
        super(2, continuation);
        this.$timeoutMs = timeoutMs;
        this.this$0 = flowLogger2;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((MsgrFOAMessagingReadyLoggerImpl$onStartFlow$2) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MsgrFOAMessagingReadyLoggerImpl$onStartFlow$2(this.this$0, continuation, this.$timeoutMs);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // A failed result delivered on first entry is rethrown before any delay starts.
            if (obj instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(obj);
            }
            // The label must be advanced before delaying, so that a later resumption takes the
            // label 1 branch instead of delaying again.
            this.label = 1;
            // If the delay did not suspend, execution falls straight through to the timeout
            // handling below.
            if (DelayHelper.delay(this, this.$timeoutMs) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // On resumption, a failure from the delay (for example a cancellation) is rethrown and
            // the timeout handling is skipped.
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalStateException();
        }
        this.this$0.markerAnnotate(this.this$0.appMarker, "end_reason", "timeout");
        FlowLogger2 flowLogger2 = this.this$0;
        Job timeoutJob = flowLogger2.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        // Clearing the field means the logger no longer holds any pending timeout job once this
        // runs.
        flowLogger2.timeoutJob = null;
        // The timeout end is logged only while the app marker is still active.
        if (flowLogger2.isMarkerOn(flowLogger2.appMarker)) {
            flowLogger2.onEndUserFlowTimeout("timeout");
        }
        return Unit.INSTANCE;
    }
}
