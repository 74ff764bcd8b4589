/*
 * Records the lifecycle of a mutation as one performance-logger user-flow marker: logDispatch
 * starts it and adds a dispatch point, while logCancel and logCompleted add their own point and
 * then end it. Every call resolves the same marker id and an instance key taken from the hash code
 * of the mutation id, so all events for one mutation land on one marker instance. The logger is
 * created lazily on first use from the supplied provider, and each point is stamped with the
 * logger's current monotonic time and whether connectivity was present.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class MutationTraceLogger {

    public final LazyValue4 logger;

    public MutationTraceLogger(Function0 qplProvider) {
        // The lazy value wraps the provider function, so the logger is not requested until a
        // method first reads it.
        this.logger = LazyFactory2.create(LazyMode.ZERO, new SwitchLambda6(qplProvider, 110));
    }

    /**
     * Starts the flow marker with a 120000 ms timeout and the logger's monotonic clock as start
     * time, then tags it with the mutation's id, type label and sync group.
     */
    public static final void startMarker(MutationTraceLogger traceLogger, MutationItem mutation) {
        LazyValue4 lazyLogger = traceLogger.logger;
        LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) lazyLogger.getValue();
        String mutationId = mutation.id;
        Preconditions2.requireNonNull(mutationId);
        int instanceKey = mutationId.hashCode();
        qpl.markerStartForUserFlow(554577084, instanceKey, false, 120000L, ((LightweightQuickPerformanceLogger) lazyLogger.getValue()).currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
        MarkerEditor markerEditor = ((LightweightQuickPerformanceLogger) lazyLogger.getValue()).withMarker(554577084, instanceKey);
        markerEditor.annotate("mutation_id", mutationId);
        markerEditor.annotate("mutation_type", mutation.type.getLabel());
        markerEditor.annotate("sync_group_id", mutation.syncGroupId);
        markerEditor.markerEditingCompleted();
    }

    /**
     * Closes the marker at the named point; callers pass action 4 for cancelled and 2 for
     * completed.
     */
    public static final void endMarker(MutationTraceLogger traceLogger, MutationItem mutation, String pointName, short actionId) {
        LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) traceLogger.logger.getValue();
        String mutationId = mutation.id;
        Preconditions2.requireNonNull(mutationId);
        qpl.markerEndAtPointForUserFlow(554577084, mutationId.hashCode(), actionId, pointName);
    }

    public void logDispatch(MutationItem mutation, Integer dispatchType, String detail, int queuedCount, int storedCount, boolean hasProcessor, boolean hasConnectivity) {
        startMarker(this, mutation);
        MarkerEditor markerEditor = createMarkerEditor(this, mutation);
        // A dispatchType of 0 is logged as default and any other value as from_disk; a null value
        // fails on unboxing.
        markerEditor.annotate("dispatch_type", dispatchType.intValue() != 0 ? "from_disk" : "default");
        markerEditor.annotate("has_processor", hasProcessor);
        markerEditor.annotate("mutations_in_queue_count", queuedCount);
        markerEditor.annotate("all_mutations_in_store_count", storedCount);
        // Adds the dispatch point with the mutation's lifecycle state, then lets MutationItem add
        // its own fields and the detail before the point is committed.
        MutationItem.addMutationFields(createPointEditor(markerEditor, this, "dispatch", hasConnectivity).addPointData("lifecycle_state", mutation.lifecycleState), mutation, detail).pointEditingCompleted();
        markerEditor.markerEditingCompleted();
    }

    public void logCancel(MutationItem mutation, Integer reason, String syncState, boolean hasConnectivity) {
        Preconditions2.requireNonNull(mutation);
        MarkerEditor markerEditor = createMarkerEditor(this, mutation);
        markerEditor.annotate("cancellation_reason", CancellationReasons.describe(reason));
        PointEditor pointEditor = createPointEditor(markerEditor, this, "cancelled", hasConnectivity);
        // The sync state is optional; when it is null, the point is committed without it.
        if (syncState != null) {
            pointEditor.addPointData("sync_state", syncState);
        }
        pointEditor.pointEditingCompleted();
        markerEditor.markerEditingCompleted();
        endMarker(this, mutation, "cancelled", (short) 4);
    }

    public void logCompleted(MutationItem mutation, Integer source, String syncState, boolean hasConnectivity) {
        Preconditions2.requireNonNull(mutation);
        MarkerEditor markerEditor = createMarkerEditor(this, mutation);
        String annotationKey = StringTable3.lookupString(324);
        String completionSource = "server_out_of_band";
        // Source 0 maps to delta_event, 1 to resnapshot, and any other value keeps
        // server_out_of_band; a null source fails on unboxing.
        switch (source.intValue()) {
            case 0:
                completionSource = "delta_event";
                break;
            case 1:
                completionSource = "resnapshot";
                break;
        }
        markerEditor.annotate(annotationKey, completionSource);
        PointEditor pointEditor = createPointEditor(markerEditor, this, "completed", hasConnectivity);
        if (syncState != null) {
            pointEditor.addPointData("sync_state", syncState);
        }
        pointEditor.pointEditingCompleted();
        markerEditor.markerEditingCompleted();
        endMarker(this, mutation, "completed", (short) 2);
    }

    /**
     * Only looks up the marker instance for this mutation; it does not start one.
     */
    public static MarkerEditor createMarkerEditor(MutationTraceLogger traceLogger, MutationItem mutation) {
        LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) traceLogger.logger.getValue();
        String mutationId = mutation.id;
        Preconditions2.requireNonNull(mutationId);
        return qpl.withMarker(554577084, mutationId.hashCode());
    }

    @NeverInline
    public static PointEditor createPointEditor(MarkerEditor markerEditor, MutationTraceLogger traceLogger, String pointName, boolean hasConnectivity) {
        PointEditor pointEditor = markerEditor.pointEditor(pointName)
                .pointCustomTimestamp(((LightweightQuickPerformanceLogger) traceLogger.logger.getValue()).currentMonotonicTimestamp());
        Preconditions2.checkNotNullValue(pointEditor);
        return pointEditor.addPointData("has_connectivity", hasConnectivity);
    }
}
