/*
 * Packs two suspendable tasks into one class and picks one by kind. Kind 0 passes an intent's
 * extras and an approval request to MuseApprovalActionService.handleAction, together with a start
 * time and a deadline 25000 past a base time, and returns whatever that call yields. Kind 1
 * throttles emissions. It waits until the interval since the last recorded emission has passed,
 * emits the pending value to a collector, and then stores the clock reading taken just before the
 * emit. The shared fields hold different objects for each kind, so create must rebuild an instance
 * through the matching constructor.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.hatchkit.MuseApprovalActionService;

import kotlin.Unit;

/**
 * Merged suspend lambdas selected by {@link #kind}: 0 hands an approval intent to the service,
 * 1 emits a value no more often than the given interval.
 */
public final class ApprovalTimeoutCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume step. For kind 1, 0 means not started, 1 means resumed after the throttling delay and
     * 2 means resumed after an emit that suspended.
     */
    public int label;
    public final int kind;
    /**
     * Kind 0 keeps the service here. Kind 1 keeps the value to emit, which create sets and which
     * is cleared once the emit begins.
     */
    public Object L$0;
    public final Object contextOrClock;
    public final Object requestOrCollector;
    public final Object intentOrLastTime;
    public final long startOrInterval;
    /**
     * For kind 0, the base time the deadline is measured from. For kind 1, the saved clock
     * reading, restored on resume after a suspended emit so the stored time matches the moment
     * emission began.
     */
    public long J$0;

    public ApprovalTimeoutCoroutine(AwakeTimeSinceBootClock clock, Continuation continuation,
            LongHolder lastEmitTime, FlowTarget collector, long interval) {
        super(2, continuation);
        kind = 1;
        intentOrLastTime = lastEmitTime;
        contextOrClock = clock;
        startOrInterval = interval;
        requestOrCollector = collector;
    }

    public ApprovalTimeoutCoroutine(Context context, Intent intent, ApprovalRequest request,
            MuseApprovalActionService service, Continuation continuation, long startTime, long baseTime) {
        super(2, continuation);
        kind = 0;
        L$0 = service;
        contextOrClock = context;
        requestOrCollector = request;
        intentOrLastTime = intent;
        startOrInterval = startTime;
        J$0 = baseTime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kind 1 copies must carry the value to emit in L$0, because the throttling constructor
        // leaves that field unset.
        if (kind != 0) {
            LongHolder lastEmitTime = (LongHolder) intentOrLastTime;
            AwakeTimeSinceBootClock clock = (AwakeTimeSinceBootClock) contextOrClock;
            long interval = startOrInterval;
            FlowTarget collector = (FlowTarget) requestOrCollector;
            ApprovalTimeoutCoroutine approvalTimeoutCoroutine = new ApprovalTimeoutCoroutine(clock, continuation,
                    lastEmitTime, collector, interval);
            approvalTimeoutCoroutine.L$0 = value;
            return approvalTimeoutCoroutine;
        }
        MuseApprovalActionService service = (MuseApprovalActionService) L$0;
        Context context = (Context) contextOrClock;
        ApprovalRequest request = (ApprovalRequest) requestOrCollector;
        Intent intent = (Intent) intentOrLastTime;
        return new ApprovalTimeoutCoroutine(context, intent, request, service, continuation, startOrInterval, J$0);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Gets an instance through CoroutineErrors.createContinuation and starts its body with
        // Unit as the resume value.
        return ((ApprovalTimeoutCoroutine) CoroutineErrors.createContinuation(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        if (kind != 0) {
            Object pending = L$0;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = label;
            long now;
            // Label 2 means the emit already ran before suspending, so only the saved time is
            // needed to finish.
            if (step != 0 && step != 1) {
                now = J$0;
                ResultUnwrapper2.throwOnFailure(value);
            } else {
                if (step == 0) {
                    ResultUnwrapper2.throwOnFailure(value);
                    LongHolder lastEmitTime = (LongHolder) intentOrLastTime;
                    // A negative stored time means nothing has been emitted yet, so the value goes
                    // out at once. Example: last emission at 1000, clock at 1300 and interval 500
                    // give elapsed 300 and a delay of 200. With elapsed 600 there is no delay.
                    if (lastEmitTime.element >= 0L) {
                        long elapsed = ((AwakeTimeSinceBootClock) contextOrClock).now() - lastEmitTime.element;
                        long interval = startOrInterval;
                        // Wait out the rest of the interval since the last emission.
                        if (elapsed < interval) {
                            L$0 = pending;
                            J$0 = elapsed;
                            label = 1;
                            if (DelayHelper.delay(this, interval - elapsed) == suspended) {
                                return suspended;
                            }
                        }
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(value);
                }
                // The time is read after any delay and before the emit. Label 2 saves it so the
                // resumed path stores the same value.
                now = ((AwakeTimeSinceBootClock) contextOrClock).now();
                ValueCollector collector = (ValueCollector) requestOrCollector;
                L$0 = null;
                J$0 = now;
                label = 2;
                if (collector.emit(pending, this) == suspended) {
                    return suspended;
                }
            }
            ((LongHolder) intentOrLastTime).element = now;
            return Unit.INSTANCE;
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = label;
        if (step != 0) {
            if (step != 1) {
                // Kind 0 has only labels 0 and 1, and any other label is rejected.
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(value);
            // At label 1 the service's result arrives as the resume value and is returned
            // unchanged.
            return value;
        }
        ResultUnwrapper2.throwOnFailure(value);
        MuseApprovalActionService service = (MuseApprovalActionService) L$0;
        Context context = (Context) contextOrClock;
        ApprovalRequest request = (ApprovalRequest) requestOrCollector;
        Bundle extras = ((Intent) intentOrLastTime).getExtras();
        long startTime = startOrInterval;
        // Example: a base time of 10000 gives a deadline of 35000. The start time is passed
        // through unchanged.
        long deadline = J$0 + 25000L;
        label = 1;
        Object result = service.handleAction(context, extras, request, this, startTime, deadline);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
