/*
 * Builds a callback that, when invoked, opens or reuses the flow-tracking session for requestId.
 * It then tags that session's marker as a thread snapshot started because a delta enforced it. The
 * tags carry the sync group, an optional delta type, the thread id and the request id.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSnapshotMarkerAction extends LambdaBase implements Function1 {
    public final FrameHolder holder;
    public final String deltaType;
    public final String threadId;
    public final int requestId;
    public final int syncGroupId;

    public ThreadSnapshotMarkerAction(
            FrameHolder holder,
            String deltaType,
            String threadId,
            int requestId,
            int syncGroupId
    ) {
        super(1);
        this.holder = holder;
        this.requestId = requestId;
        this.syncGroupId = syncGroupId;
        this.deltaType = deltaType;
        this.threadId = threadId;
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        FlowTracker tracker = FrameHolder.getOrCreateSession(holder, requestId);
        tracker.setSnapshotEntity("thread");
        String startReason = SnapshotStartReason.DELTA_ENFORCED_SNAPSHOT.value;
        // The tracker returned for the session must be a MarkerLoggerWrapper, or this cast throws
        // ClassCastException. Every annotation below goes to its one marker handle.
        MarkerLoggerWrapper wrapper = (MarkerLoggerWrapper) tracker;
        MarkerHandle marker = wrapper.marker;
        wrapper.markerAnnotate(marker, "start_reason", startReason);
        tracker.setSyncGroupId(syncGroupId);
        String str = deltaType;
        // deltaType is optional: when it is null, the delta-type annotation is left out. threadId,
        // by contrast, goes through Preconditions2.checkNotNull before it is annotated.
        if (str != null) {
            wrapper.markerAnnotate(marker, "thread_snapshot_delta_type", str);
        }
        String str2 = threadId;
        Preconditions2.checkNotNull(str2);
        wrapper.markerAnnotate(marker, "thread_id", str2);
        wrapper.markerAnnotate(marker, "snapshot_required", "Thread");
        // requestId is used twice: once to look up the session and once as an annotation value.
        wrapper.markerAnnotate(marker, "thread_snapshot_request_initiated", requestId);
        return Unit.INSTANCE;
    }
}
