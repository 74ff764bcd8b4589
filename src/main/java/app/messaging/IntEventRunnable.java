/*
 * Receives a boxed long value and reports a sync milestone for one `syncId`. It forwards the
 * milestone both to the session stored under that id in the owner's pending sessions and to the
 * owner's FOA logger. Kind 1 marks the get-sync-info start, kind 0 a queued delta, and any other
 * kind the sequence-id comparison start. Each sink is optional and skipped when absent.
 */
package app.messaging;

import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntEventRunnable extends LambdaBase implements Function1 {
    /**
     * Always a `FrameHolder`, since the only constructor takes one, and each branch casts it back.
     */
    public final Object owner;
    public final int syncId;
    public final int kind;

    public IntEventRunnable(FrameHolder e, int syncId, int kind) {
        super(1);
        this.kind = kind;
        this.owner = e;
        this.syncId = syncId;
    }

    @Override
    public Object invoke(Object p1) {
        long l;
        switch (kind) {
            case 1:
                // The argument must be a boxed long; it is passed along as each milestone's time
                // value.
                l = CollectionUtils2.unboxLong(p1);
                FrameHolder frameHolder = (FrameHolder) owner;
                // With no session stored for this id, only the FOA logger is notified.
                ThreadViewPerformanceLogger syncInfoSession = (ThreadViewPerformanceLogger) CollectionUtils2.getForKey(frameHolder.pendingSessions, syncId);
                if (syncInfoSession != null) {
                    TimeToOnlineLogger timeToOnline = (TimeToOnlineLogger) syncInfoSession;
                    // Here the session receives `l` explicitly, as the time of a `get_sync_info`
                    // point opened on its own marker id.
                    timeToOnline.markerPointStart(timeToOnline.markerId, "get_sync_info", null, l);
                }
                FOAMessagingReadyLogger foaLogger = frameHolder.logger;
                if (foaLogger != null) {
                    foaLogger.onGetSyncInfoStart(syncId, l);
                }
                break;
            case 0:
                l = CollectionUtils2.unboxLong(p1);
                FrameHolder frameHolder2 = (FrameHolder) owner;
                ThreadViewPerformanceLogger queuedSession = (ThreadViewPerformanceLogger) CollectionUtils2.getForKey(frameHolder2.pendingSessions, syncId);
                if (queuedSession != null) {
                    // `onDeltaQueued` takes no time argument, so `l` reaches only the FOA logger
                    // in this branch.
                    queuedSession.onDeltaQueued();
                }
                FOAMessagingReadyLogger foaLogger2 = frameHolder2.logger;
                if (foaLogger2 != null) {
                    foaLogger2.logSyncGroupPoint(syncId, "delta_queued", l);
                }
                break;
            // Covers every kind except 0 and 1.
            default:
                l = CollectionUtils2.unboxLong(p1);
                FrameHolder frameHolder3 = (FrameHolder) owner;
                ThreadViewPerformanceLogger comparisonSession = (ThreadViewPerformanceLogger) CollectionUtils2.getForKey(frameHolder3.pendingSessions, syncId);
                if (comparisonSession != null) {
                    comparisonSession.logPerformance();
                }
                FOAMessagingReadyLogger foaLogger3 = frameHolder3.logger;
                if (foaLogger3 != null) {
                    foaLogger3.logSyncGroupPointStart(syncId, "msys_seq_id_comparison", l);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
