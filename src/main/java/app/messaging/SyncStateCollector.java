/*
 * A flow collector whose emit works in one of two modes, chosen by kind. With a nonzero kind it
 * reads ConnectionStatus values and records sync timing in the TimeToOnlineLogger held in
 * collector. It opens and closes the "sync", "delta_sync" and "resnapshot" marker points, and when
 * sync completes it ends the flow and cancels the scope held in transform. With kind 0, emit runs
 * transform as a Room suspending call on the Database in source and passes the result to the
 * downstream emitter in collector. That path is a continuation state machine with labels 0 to 2,
 * so it can suspend and resume in the middle.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import androidx.room.util.DBUtil;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SyncStateCollector implements FlowEmitter2 {
    /**
     * 0 selects the database mode and any other value selects the status mode. The meaning of
     * source, transform and collector changes with it.
     */
    public final int kind;
    public final Object collector;
    public final Object source;
    public final Object transform;

    @NeverInline
    public SyncStateCollector(int i, Object source, Object transform, Object collector) {
        this.kind = i;
        this.collector = collector;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.kind != 0) {
            ConnectionStatus status = (ConnectionStatus) value;
            Number number = (Number) this.source;
            // When source holds a connection id and the sync target is not NO_SYNC, statuses from
            // any other connection are ignored. A null source accepts every status.
            if (number != null && ((TimeToOnlineLogger) this.collector).syncEngineTarget != MDCoreSyncEngineTarget.NO_SYNC && status.connectionId != number.intValue()) {
                return Unit.INSTANCE;
            }
            // The switch is on the state's ordinal, so reordering that enum changes which branch
            // runs. Ordinal 0 records nothing.
            switch (status.state.ordinal()) {
                case 0:
                    break;
                case 1:
                    TimeToOnlineLogger timeToOnlineLogger = (TimeToOnlineLogger) this.collector;
                    long syncStart = status.startTime;
                    timeToOnlineLogger.markerPointStart(timeToOnlineLogger.flowMarker, "sync", null, timeToOnlineLogger.timingContext.getTimestamp());
                    // The duration runs from status.startTime to now on AwakeTimeSinceBootClock.
                    // For example, a start of 1000 and a now of 1250 record 250.
                    TimeToOnlineLogger.annotateAllLong(timeToOnlineLogger, "sync_start_duration_ms", AwakeTimeSinceBootClock.INSTANCE.now() - syncStart);
                    break;
                case 2:
                    TimeToOnlineLogger timeToOnlineLogger2 = (TimeToOnlineLogger) this.collector;
                    long deltaSyncStart = status.startTime;
                    // Setting this lets the completion case close "delta_sync" only if it was
                    // opened.
                    timeToOnlineLogger2.deltaSyncActive = true;
                    timeToOnlineLogger2.markerPointStart(timeToOnlineLogger2.flowMarker, "delta_sync", null, timeToOnlineLogger2.timingContext.getTimestamp());
                    TimeToOnlineLogger.annotateAllLong(timeToOnlineLogger2, "delta_sync_start_duration_ms", AwakeTimeSinceBootClock.INSTANCE.now() - deltaSyncStart);
                    break;
                case 3:
                    TimeToOnlineLogger timeToOnlineLogger3 = (TimeToOnlineLogger) this.collector;
                    if (timeToOnlineLogger3.deltaSyncActive) {
                        timeToOnlineLogger3.markerPointEnd(timeToOnlineLogger3.flowMarker, "delta_sync", null, timeToOnlineLogger3.timingContext.getTimestamp());
                    }
                    // On completion, "delta_sync" is ended before "sync". Then the flow is ended
                    // with code 2 and the scope in transform is passed to ContextRunner.cancel.
                    timeToOnlineLogger3.markerPointEnd(timeToOnlineLogger3.flowMarker, "sync", null, timeToOnlineLogger3.timingContext.getTimestamp());
                    timeToOnlineLogger3.endFlow((short) 2);
                    ContextRunner.cancel(null, (CoroutineScope) this.transform);
                    return Unit.INSTANCE;
                case 4:
                    TimeToOnlineLogger timeToOnlineLogger4 = (TimeToOnlineLogger) this.collector;
                    long resnapshotStart = status.startTime;
                    // resnapshotActive is set here, but the resnapshot end case closes its marker
                    // point without checking it.
                    timeToOnlineLogger4.resnapshotActive = true;
                    timeToOnlineLogger4.markerPointStart(timeToOnlineLogger4.flowMarker, "resnapshot", null, timeToOnlineLogger4.timingContext.getTimestamp());
                    TimeToOnlineLogger.annotateAllLong(timeToOnlineLogger4, "resnapshot_start_duration_ms", AwakeTimeSinceBootClock.INSTANCE.now() - resnapshotStart);
                    break;
                case 5:
                    TimeToOnlineLogger timeToOnlineLogger5 = (TimeToOnlineLogger) this.collector;
                    timeToOnlineLogger5.markerPointEnd(timeToOnlineLogger5.flowMarker, "resnapshot", null, timeToOnlineLogger5.timingContext.getTimestamp());
                    break;
                case 6:
                    TimeToOnlineLogger timeToOnlineLogger6 = (TimeToOnlineLogger) this.collector;
                    // A disconnect records its duration and a perf point but does not end the
                    // flow.
                    TimeToOnlineLogger.annotateAllLong(timeToOnlineLogger6, "disconnected_duration_ms", AwakeTimeSinceBootClock.INSTANCE.now() - status.startTime);
                    IteratorUtil.markPerfPoint(timeToOnlineLogger6.flowMarker, "iris_subscribe_disconnected", null, timeToOnlineLogger6);
                    return Unit.INSTANCE;
                default:
                    // Any ordinal above 6 throws.
                    throw CoroutineUtils.unexpectedState();
            }
        } else {
            SuspendingContinuation suspendingContinuation;
            int resumeLabel;
            // The caller's continuation is reused only when it is a kind-1 SuspendingContinuation
            // whose label has the high bit set, and that bit is cleared. For example, a label of
            // 0x80000001 becomes 1. Otherwise a new continuation is made that wraps this collector
            // and the caller's continuation.
            if (continuation instanceof SuspendingContinuation && (suspendingContinuation = (SuspendingContinuation) continuation).kind == 1 && ((resumeLabel = suspendingContinuation.label) & Integer.MIN_VALUE) != 0) {
                suspendingContinuation.label = resumeLabel - Integer.MIN_VALUE;
            } else {
                suspendingContinuation = new SuspendingContinuation(this, continuation, 1);
            }
            Object result = suspendingContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = suspendingContinuation.label;
            FlowEmitter2 downstream;
            // On first entry, downstream is saved in tempValue so it survives a suspension. The
            // label is set to 1 before the database call, so a resume continues in the label 1
            // branch.
            if (label == 0) {
                if (result instanceof Result.Failure) {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                downstream = (FlowEmitter2) this.collector;
                Database database = (Database) this.source;
                Function1 function1 = (Function1) this.transform;
                suspendingContinuation.tempValue = downstream;
                suspendingContinuation.label = 1;
                result = DBUtil.performSuspending(database, true, false, function1, suspendingContinuation);
                // If the database call suspends, COROUTINE_SUSPENDED is returned to the caller.
                // Resuming later enters emit again with label 1 and the call's result.
                if (result == suspended) {
                    return suspended;
                }
            } else if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 throws.
                    throw CoroutineUtils.unexpectedResume();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                // On resume at label 1, downstream is restored from tempValue, and a failed result
                // is rethrown before anything is emitted.
                downstream = (FlowEmitter2) suspendingContinuation.tempValue;
                ResultUnwrapper2.throwOnFailure(result);
            }
            // tempValue is cleared so the continuation no longer holds downstream. Label 2 means a
            // resume after downstream suspends only checks the result and returns Unit.
            suspendingContinuation.tempValue = null;
            suspendingContinuation.label = 2;
            if (downstream.emit(result, suspendingContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
