/*
 * A flow collector that forwards only resources that carry data. Each upstream value is cast to
 * ArchiveGridMapper. When it is an ArchiveGridMapperPlain and dataOrNull returns non-null, that
 * data is emitted to the downstream collector, and every other value is dropped. emit is a suspend
 * function with two states: label 0 filters and forwards, and label 1 is the resume point after
 * the downstream emit suspended.
 */
package com.facebook.messaging.quicksnap.repository.consumption;

import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FlowEmitter2;
import app.messaging.ResultUtils;
import app.messaging.SuspendingContinuation2;

import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;

import kotlin.Unit;

public final class MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$$inlined$mapNotNull$1$2 implements FlowEmitter2 {
    public final FlowEmitter2 downstream;

    public MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$$inlined$mapNotNull$1$2(FlowEmitter2 flowEmitter2) {
        this.downstream = flowEmitter2;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SuspendingContinuation2 stateMachine;
        int label;
        // Resume the caller's state machine when it is ours, otherwise start a new one.
        if (continuation instanceof SuspendingContinuation2 && (stateMachine = (SuspendingContinuation2) continuation).tag == 66
                && ((label = stateMachine.label) & Integer.MIN_VALUE) != 0) {
            // The high bit flags a resume, and subtracting it restores the stored label; for
            // example, MIN_VALUE + 1 gives back label 1.
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            stateMachine = SuspendingContinuation2.create(this, continuation, 66);
        }
        Object result = stateMachine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = stateMachine.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // This method only ever sets labels 0 and 1, so any other label is rejected.
                throw CoroutineUtils.illegalState();
            }
            // Resumed after the downstream emit: a failed result is rethrown, otherwise the
            // emission is finished.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowEmitter2 flowEmitter2 = this.downstream;
            ArchiveGridMapper resource = (ArchiveGridMapper) value;
            // Values that are not ArchiveGridMapperPlain are skipped without error, and so are
            // plain values whose data is null.
            if (resource instanceof ArchiveGridMapperPlain && resource != null) {
                Object data = ResourceCoroutineExtKt.dataOrNull(resource);
                // When downstream suspends, emitTo returns COROUTINE_SUSPENDED, which is passed up
                // so the caller suspends too; the resume call re-enters at label 1.
                if (data != null && SuspendingContinuation2.emitTo(data, stateMachine, flowEmitter2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
