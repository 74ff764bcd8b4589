/*
 * Maps each session status to a flow of elapsed-time values. A PendingState with a positive
 * startTime emits the milliseconds since startTime, then emits again after each one-second delay
 * with no end. Every other status emits a single null and completes. Labels 1 and 2 mark resuming
 * after an elapsed-time emit and after a delay, and labels 3 and 4 mark resuming after the single
 * null emit. Collector and status are written back to L$0 and L$1 before each loop suspension,
 * because invokeSuspend reads them from there on every resume.
 */
package com.facebook.rp.platform.metaai.rsys.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.FlowEmitter2;
import app.messaging.LayoutHelpers;
import app.messaging.PendingState;
import app.messaging.ResultUnwrapper2;
import app.messaging.SessionStatus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TimeSpan;
import kotlin.time.DurationUnit;
import app.messaging.TimeUnits;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BaseMetaAiVoiceSessionStatusRepository$timerFlow$1$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;

    public BaseMetaAiVoiceSessionStatusRepository$timerFlow$1$1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object collector, Object status, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Each status gets its own instance, so every timer loop keeps its own label and slots.
        BaseMetaAiVoiceSessionStatusRepository$timerFlow$1$1 lambda = new BaseMetaAiVoiceSessionStatusRepository$timerFlow$1$1(completion);
        lambda.L$0 = collector;
        lambda.L$1 = status;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowEmitter2 collector = (FlowEmitter2) L$0;
        SessionStatus status = (SessionStatus) L$1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                if (status instanceof PendingState) {
                    // A startTime of zero or below counts as not started, so the status gets one
                    // null value instead of a timer.
                    if (((PendingState) status).startTime > 0L) {
                        break l1;
                    }
                    L$0 = null;
                    L$1 = null;
                    // Labels 3 and 4 lead to the same finish; they only record which branch
                    // emitted the null.
                    this.label = 3;
                } else {
                    L$0 = null;
                    L$1 = null;
                    this.label = 4;
                }
                if (collector.emit(null, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Resuming at label 1 means an elapsed value was just emitted, so the delay comes
            // next. Resuming at label 2 means the delay is over, and control drops into the loop
            // to emit again.
            if (label != 1) {
                if (label != 2) {
                    if (label != 3 && label != 4) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                long delayMillis = TimeSpan.toLong(TimeUnits.of(DurationUnit.SECONDS, 1));
                L$0 = collector;
                L$1 = status;
                this.label = 2;
                if (DelayHelper.delay(this, delayMillis) == suspended) {
                    return suspended;
                }
            }
        }
        // Emit the elapsed time once per second until cancelled
        long delayMillis;
        do {
            // startTime must be in SystemClock.uptimeMillis time for this difference to mean
            // anything. For example, a startTime of 10000 with an uptime of 13500 emits 3500.
            Long elapsed = LayoutHelpers.boxLong(SystemClock.uptimeMillis() - ((PendingState) status).startTime);
            L$0 = collector;
            L$1 = status;
            this.label = 1;
            if (collector.emit(elapsed, this) == suspended) {
                return suspended;
            }
            delayMillis = TimeSpan.toLong(TimeUnits.of(DurationUnit.SECONDS, 1));
            L$0 = collector;
            L$1 = status;
            this.label = 2;
        } while (DelayHelper.delay(this, delayMillis) != suspended);
        return suspended;
    }
}
