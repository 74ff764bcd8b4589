/*
 * Turns each incoming value into an inner flow and forwards all of that flow's values to the
 * downstream collector. A PendingState value yields a combined flow built from the session's
 * current mic-state flow. Any other value yields a SingleValueFlow2 holding null. invoke creates a
 * fresh lambda for each call, so values never share a label or slots.
 */
package com.facebook.rp.platform.metaai.rsys.repository;

import app.messaging.CallSession2;
import app.messaging.Collectors2;
import app.messaging.CombinedFlow2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FlowCollectorMapperA;
import app.messaging.FlowEmitter2;
import app.messaging.FlowSource;
import app.messaging.PendingState;
import app.messaging.ResultUnwrapper2;
import app.messaging.SingleValueFlow2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendStepContinuation;

import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BaseMetaAiVoiceSessionStatusRepository$lastResponseId$lambda$0$$inlined$flatMapLatest$1 extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 holds the collector and L$1 the incoming value, carried from invoke into the first run
     * of invokeSuspend.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    /**
     * When a PendingState arrives the session is cast to MetaAiRsysSdkRealTimeSession, so any
     * other CallSession2 type fails with a ClassCastException on that path.
     */
    public final CallSession2 $session$inlined;

    @NeverInline
    public BaseMetaAiVoiceSessionStatusRepository$lastResponseId$lambda$0$$inlined$flatMapLatest$1(CallSession2 session, Continuation continuation) {
        super(3, continuation);
        $session$inlined = session;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        CallSession2 session = $session$inlined;
        // Each value gets a new instance that captures the same session, so each value's label and
        // slots stay separate.
        BaseMetaAiVoiceSessionStatusRepository$lastResponseId$lambda$0$$inlined$flatMapLatest$1 lambda = new BaseMetaAiVoiceSessionStatusRepository$lastResponseId$lambda$0$$inlined$flatMapLatest$1(session,
                completion);
        lambda.L$0 = collector;
        lambda.L$1 = value;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowEmitter2 collector = (FlowEmitter2) L$0;
        Object value = L$1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FlowSource flow;
            if (value instanceof PendingState) {
                // The mic-state flow is read once per PendingState, so this inner flow does not
                // follow a later replacement of micStateFlow's value.
                FlowSource micState = (FlowSource) ((MetaAiRsysSdkRealTimeSession) $session$inlined).micStateFlow.getValue();
                FlowCollectorMapperA mapper = new FlowCollectorMapperA(micState, 3);
                SuspendStepContinuation step = new SuspendStepContinuation(3, null);
                flow = new CombinedFlow2(0, null, step, mapper);
            } else {
                flow = new SingleValueFlow2(null);
            }
            // The slots are cleared before emitAll because the resumed run at label 1 only needs
            // to return Unit.
            L$0 = null;
            L$1 = null;
            this.label = 1;
            if (Collectors2.emitAll(this, flow, collector) == suspended) {
                return suspended;
            }
        }
        // Reached once emitAll completes, either immediately or after resuming at label 1.
        return Unit.INSTANCE;
    }
}
