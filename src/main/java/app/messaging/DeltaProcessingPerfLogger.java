/*
 * Records one delta-processing performance marker and turns the MDCore delta-processing callbacks
 * into annotations and timed points on it. Annotations made while the marker is off are queued
 * under a lock and replayed by onStartLogger; points made while it is off are simply dropped.
 * onStartLogger must come first: it asks the listener for permission, starts the marker, replays
 * the queue and launches a background job. Each of the three endings (success, error, cancel)
 * resets the queue and job, closes the marker, notifies the listener if one is still set, and then
 * releases it.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.os.SystemClock;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class DeltaProcessingPerfLogger extends FOAMessagingPerformanceLoggerImpl
    implements MDCoreDeltaProcessingLogger {
    /**
     * The single marker that every callback writes to; the constructor creates it in the
     * NOT_STARTED state.
     */
    public final MarkerId marker;
    /**
     * Makes the check-then-enqueue step in markerAnnotate atomic with respect to the replay loop
     * in onStartLogger.
     */
    public final Object lock;
    /**
     * Set by onStartLogger, then cancelled and cleared by reset. It is null before start and after
     * any ending.
     */
    public volatile Job job;
    /**
     * Scope built from the dependencies' coroutine context; onStartLogger launches the job in it.
     */
    public final CoroutineScope dispatcher;
    /**
     * Asked for permission in onStartLogger and told when the logger ends. It is set to null after
     * any ending, so a later start does nothing and a later ending notifies no one.
     */
    public LoggerListener listener;
    /**
     * Sampled once at start for the is_app_backgrounded annotation.
     */
    public final AppBackgroundObserver appStateProvider;
    /**
     * Supplies the sync_group_id and md_core_service annotations written at start.
     */
    public final MDCoreSyncEngineTarget syncTarget;
    /**
     * elapsedRealtime at construction; queue_wait_ms measures from here to onStartLogger.
     */
    public final long startTimeMs;
    // Annotations made before the marker is on; replayed in onStartLogger.
    public final ConcurrentLinkedQueue pendingAnnotations;

    @Override
    public void markerAnnotate(MarkerId markerId, String annotationKey, String value) {
        // Only the marker and the key are checked; the String value is passed on or queued as
        // given.
        Preconditions2.checkNotNullParam(markerId, 0);
        Preconditions2.checkNotNullParam(annotationKey, 1);
        synchronized (this.lock) {
            if (!baseImpl.isMarkerOn(markerId)) {
                this.pendingAnnotations.add(new StringAnnotation(annotationKey, value));
            } else {
                super.markerAnnotate(markerId, annotationKey, value);
            }
        }
    }

    @Override
    public void markerAnnotate(MarkerId markerId, String annotationKey, int value) {
        Preconditions2.checkNotNullParam(markerId, 0);
        Preconditions2.checkNotNullParam(annotationKey, 1);
        synchronized (this.lock) {
            if (!baseImpl.isMarkerOn(markerId)) {
                this.pendingAnnotations.add(new IntAnnotation(annotationKey, value));
            } else {
                super.markerAnnotate(markerId, annotationKey, value);
            }
        }
    }

    @Override
    public void markerAnnotate(MarkerId markerId, String annotationKey, boolean value) {
        Preconditions2.checkNotNullParam(markerId, 0);
        Preconditions2.checkNotNullParam(annotationKey, 1);
        synchronized (this.lock) {
            if (!baseImpl.isMarkerOn(markerId)) {
                this.pendingAnnotations.add(new BooleanAnnotation(annotationKey, value));
            } else {
                super.markerAnnotate(markerId, annotationKey, value);
            }
        }
    }

    @Override
    public void markerAnnotate(MarkerId markerId, String annotationKey, long value) {
        Preconditions2.checkNotNullParam(markerId, 0);
        Preconditions2.checkNotNullParam(annotationKey, 1);
        synchronized (this.lock) {
            if (!baseImpl.isMarkerOn(markerId)) {
                this.pendingAnnotations.add(new LongAnnotation(annotationKey, value));
            } else {
                super.markerAnnotate(markerId, annotationKey, value);
            }
        }
    }

    /**
     * Records an instant point, but only while the marker is on, so points before start or after
     * an ending are lost rather than queued. A null timestamp means the current
     * AwakeTimeSinceBootClock time.
     */
    private final void addPoint(Long l, String str) {
        if (isMarkerOn()) {
            markerPoint(
                this.marker,
                str,
                null,
                l != null ? l.longValue() : AwakeTimeSinceBootClock.INSTANCE.now());
        }
    }

    @NeverInline
    public static final void reset(DeltaProcessingPerfLogger deltaProcessingPerfLogger) {
        deltaProcessingPerfLogger.pendingAnnotations.clear();
        Job job = deltaProcessingPerfLogger.job;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared so that a second reset finds no job to cancel.
        deltaProcessingPerfLogger.job = null;
    }

    /**
     * Ends the marker as cancelled, using the given timestamp when one is present. Afterwards the
     * listener is notified with null and released.
     */
    public final void cancelLogger(String str, Long l) {
        reset(this);
        MarkerId markerId = this.marker;
        // Added after reset, so it is not discarded along with the earlier queued annotations.
        markerAnnotate(markerId, "fail_reason", "cancelled");
        if (l != null) {
            cancel(markerId, l.longValue(), str);
        } else {
            cancel(markerId, str);
        }
        LoggerListener loggerListener = this.listener;
        if (loggerListener != null) {
            loggerListener.onLoggerEnded(this, null);
        }
        this.listener = null;
    }

    /**
     * Closes a span opened by startPoint under the same name. Like addPoint, it is skipped while
     * the marker is off and defaults to the current time.
     */
    private final void endPoint(Long l, String str) {
        if (isMarkerOn()) {
            markerPointEnd(
                this.marker,
                str,
                null,
                l != null ? l.longValue() : AwakeTimeSinceBootClock.INSTANCE.now());
        }
    }

    @Override
    public Integer getInstanceKey() {
        return this.marker.instanceKey;
    }

    @Override
    public MarkerStatus getMarkerStatus() {
        return getMarkerStatus(this.marker);
    }

    @Override
    public Long getStartTimestamp() {
        return this.marker.startTimestamp;
    }

    @Override
    public boolean isMarkerOn() {
        return isMarkerOn(this.marker);
    }

    @Override
    public void markerAnnotate(MarkerId markerId, String annotationKey, double value) {
        Preconditions2.checkNotNull(markerId);
        Preconditions2.checkNotNullString(annotationKey);
        synchronized (this.lock) {
            if (isMarkerOn(markerId)) {
                super.markerAnnotate(markerId, annotationKey, value);
            } else {
                ConcurrentLinkedQueue concurrentLinkedQueue = this.pendingAnnotations;
                DoubleAnnotation doubleAnnotation =
                    new DoubleAnnotation(annotationKey);
                doubleAnnotation.value = value;
                concurrentLinkedQueue.add(doubleAnnotation);
            }
        }
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateAppModelSerializeError() {
        // Writes the same error key that onAnnotateError uses.
        markerAnnotate(this.marker, "error", "failed to serialize app model");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateApplicatorDeltaSequenceId(long j) {
        markerAnnotate(this.marker, "applicator_delta_sequence_id", j);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateApplicatorSequenceId(long j) {
        markerAnnotate(this.marker, "applicator_sequence_id", j);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateCausedResnapshot(boolean z) {
        markerAnnotate(this.marker, "caused_resnapshot", z);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateCommandCount(int i) {
        markerAnnotate(this.marker, "command_count", i);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateCommandThreadSequenceIdMatches(boolean z) {
        markerAnnotate(this.marker, "command_thread_sequence_id_matches", z);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateCommands(String str) {
        // Null strings are rejected here before reaching markerAnnotate, which checks only the
        // marker and the key.
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "commands", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDeltaApplicator(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "delta_applicator", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDeltaCount(int i) {
        markerAnnotate(this.marker, "delta_count", i);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDeltaType(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "delta_type", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDeltasLength(int i) {
        markerAnnotate(this.marker, "deltas_length", i);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDropReason(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "drop_reason", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateDroppedBySequenceId(Long l, Long l2) {
        // Each id is annotated only when it is present, so either one can appear without the
        // other.
        if (l != null) {
            markerAnnotate(this.marker, "cached_sequence_id", l.longValue());
        }
        if (l2 != null) {
            markerAnnotate(this.marker, "thread_sequence_id", l2.longValue());
        }
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateError(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "error", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateIsOptimisticThread(boolean z) {
        markerAnnotate(this.marker, StringTable.lookupString(990), z);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateIsPerThreadDeltaEnabled(boolean z) {
        markerAnnotate(this.marker, "is_per_thread_delta_enabled", z);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateOrderInDeltas(int i) {
        markerAnnotate(this.marker, "order_in_deltas", i);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateParseFailReason(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "parse_fail_reason", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateParseResult(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "parse_result", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateProcessingFailReason(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "processing_fail_reason", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateProcessingResult(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "processing_result", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateResnapshotType(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "resnapshot_type", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateSequenceId(long j) {
        markerAnnotate(this.marker, "sequence_id", j);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateStartReason(boolean z) {
        // true records sync; false records realtime.
        markerAnnotate(this.marker, "start_reason", z ? "sync" : "realtime");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateThreadId(String str) {
        Preconditions2.checkNotNull(str);
        markerAnnotate(this.marker, "thread_id", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAnnotateThreadType(String str) {
        Preconditions2.checkNotNull(str);
        // The value is recorded under thread_subtype_from_client rather than a thread_type key.
        markerAnnotate(this.marker, "thread_subtype_from_client", str);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onAppBackgrounded(long j) {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onEndFlowCancel(String str) {
        // Passes no timestamp, so cancelLogger takes its untimed cancel path.
        cancelLogger(str, null);
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onEndFlowFail(String str) {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onEndFlowTimeout(String str) {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onEndLoggerSuccess(Long l) {
        reset(this);
        if (l != null) {
            succeed(this.marker, l.longValue(), null, null);
        } else {
            succeed(this.marker, null, null);
        }
        LoggerListener loggerListener = this.listener;
        if (loggerListener != null) {
            loggerListener.onLoggerEnded(this, null);
        }
        this.listener = null;
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onEndLoggerWithError(Long l) {
        reset(this);
        MarkerId markerId = this.marker;
        markerAnnotate(markerId, "fail_reason", "error");
        if (l != null) {
            fail(markerId, "error", l.longValue());
        } else {
            fail(markerId, "error");
        }
        LoggerListener loggerListener = this.listener;
        if (loggerListener != null) {
            loggerListener.onLoggerEnded(this, null);
        }
        this.listener = null;
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogClickEnd() {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogCommandSkipped() {
        // The point is always stamped with the current time, since no timestamp is passed.
        addPoint(null, "command_skipped");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDataFetcherEnd(Long l) {
        // The optional timestamp is passed through; null means the current time.
        endPoint(l, "data_fetcher");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDataFetcherStart(Long l) {
        startPoint(l, "data_fetcher");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDataRequestNeededForDeltaEnd() {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDataRequestNeededForDeltaStart() {
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDeleteMessageEnd() {
        endPoint(null, "delete_message");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDeleteMessageStart() {
        startPoint(null, "delete_message");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDeleteThreadEnd() {
        endPoint(null, "delete_thread");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDeleteThreadStart() {
        startPoint(null, "delete_thread");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogDropDeltaBasedOnSequenceId(Long l) {
        addPoint(l, "drop_delta_based_on_sequence_id");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogEnqueueOnCoordinatorPerThread(Long l) {
        addPoint(l, "enqueue_on_coordinator_per_thread");
    }

    @Override
    public void onLogFetchAllMessagesFromStoreEnd() {
        endPoint(null, "fetch_all_messages_from_store");
    }

    @Override
    public void onLogFetchAllMessagesFromStoreStart() {
        startPoint(null, "fetch_all_messages_from_store");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchMessageFromStoreEnd() {
        endPoint(null, "fetch_message_from_store");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchMessageFromStoreStart() {
        startPoint(null, "fetch_message_from_store");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchMessagesFromServerEnd() {
        endPoint(null, "fetch_messages_from_server");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchMessagesFromServerStart() {
        startPoint(null, "fetch_messages_from_server");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchThreadFromServerEnd(Long l) {
        endPoint(l, "fetch_thread_from_server");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchThreadFromServerStart(Long l) {
        startPoint(l, "fetch_thread_from_server");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchThreadFromStoreEnd(Long l) {
        endPoint(l, "fetch_thread_from_store");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogFetchThreadFromStoreStart(Long l) {
        startPoint(l, "fetch_thread_from_store");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogGetRequestedContactEnd() {
        endPoint(null, "get_requested_contact");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogGetRequestedContactStart() {
        startPoint(null, "get_requested_contact");
    }

    @Override
    public void onLogMutationCommandsForDeltaWithRequestedStateEnd() {
        endPoint(null, "mutation_commands_for_delta");
    }

    @Override
    public void onLogMutationCommandsForDeltaWithRequestedStateStart() {
        startPoint(null, "mutation_commands_for_delta");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogNullResultValue(Long l) {
        addPoint(l, "null_result_value");
    }

    @Override
    public void onLogParsingUnhandledResult(Long l) {
        addPoint(l, "parsing_unhandled_result");
    }

    @Override
    public void onLogProcessApplicatorWithCommands(Long l) {
        addPoint(l, "process_applicator_with_commands");
    }

    @Override
    public void onLogProcessApplicatorWithoutCommands(Long l) {
        addPoint(l, "process_applicator_without_commands");
    }

    @Override
    public void onLogProcessResultsSerially(Long l) {
        addPoint(l, "process_results_serially");
    }

    @Override
    public void onLogProcessingUnhandledResult(Long l) {
        addPoint(l, "processing_unhandled_result");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogResnapshotRequired(Long l) {
        addPoint(l, "resnapshot_required");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogSequenceIdUpdateSkipped() {
        addPoint(null, "sequence_id_update_skipped");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreOrUpdateMessageEnd() {
        endPoint(null, "store_or_update_message");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreOrUpdateMessageStart() {
        startPoint(null, "store_or_update_message");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreThreadEnd() {
        endPoint(null, "store_thread");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreThreadSnapshotEnd(Long l) {
        endPoint(l, "store_thread_snapshot");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreThreadSnapshotStart(Long l) {
        startPoint(l, "store_thread_snapshot");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogStoreThreadStart() {
        startPoint(null, "store_thread");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogUpdateSequenceIdEnd() {
        endPoint(null, "update_sequence_id");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onLogUpdateSequenceIdStart() {
        startPoint(null, "update_sequence_id");
    }

    @Override // com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
    public void onStartLogger(Long l) {
        LoggerListener loggerListener = this.listener;
        if (loggerListener == null || !loggerListener.onLoggerStarted(this, null)) {
            this.pendingAnnotations.clear();
            return;
        }
        MarkerId markerId = this.marker;
        // The start time is the given timestamp when one is present.
        if (l != null) {
            start(markerId, l.longValue());
        } else {
            start(markerId);
        }
        MDCoreSyncEngineTarget target = this.syncTarget;

        // These go through the queue-or-forward path and reach the marker directly once start has
        // turned it on.
        markerAnnotate(markerId, "sync_group_id", String.valueOf(target.syncGroupId));
        markerAnnotate(markerId, "md_core_service", target.identifier);
        synchronized (this.lock) {
            // Replay the annotations queued while the marker was off.
            while (true) {
                // poll empties the queue in FIFO order, so replayed annotations keep their
                // original order. The super overloads are called directly, which skips the queue
                // check.
                PendingMarkerAnnotation annotation = (PendingMarkerAnnotation) this.pendingAnnotations.poll();
                if (annotation == null) {
                    break;
                }
                // Each subclass maps to the super overload for its value type; any other subclass
                // throws.
                if (annotation instanceof StringAnnotation) {
                    super.markerAnnotate(markerId, annotation.annotationKey, ((StringAnnotation) annotation).value);
                } else if (annotation instanceof BooleanAnnotation) {
                    super.markerAnnotate(markerId, annotation.annotationKey, ((BooleanAnnotation) annotation).value);
                } else if (annotation instanceof IntAnnotation) {
                    super.markerAnnotate(markerId, annotation.annotationKey, ((IntAnnotation) annotation).value);
                } else if (annotation instanceof LongAnnotation) {
                    super.markerAnnotate(markerId, annotation.annotationKey, ((LongAnnotation) annotation).value);
                } else if (annotation instanceof DoubleAnnotation) {
                    super.markerAnnotate(markerId, annotation.annotationKey, ((DoubleAnnotation) annotation).value);
                } else {
                    throw JvmHelpers.newUnmatchedBranchError();
                }
            }
        }
        markerAnnotate(markerId, "is_app_backgrounded", this.appStateProvider.isAppBackgrounded());
        // Time from construction to start; for example, built at 10000 ms and started at 10250 ms
        // gives 250.
        markerAnnotate(markerId, "queue_wait_ms", SystemClock.elapsedRealtime() - this.startTimeMs);
        // The job is stored so that reset can cancel it when the logger ends.
        this.job = CoroutineLauncher2.launch(new SuspendTaskLambda2(this, null, 12), this.dispatcher);
    }

    private final void startPoint(Long l, String str) {
        if (isMarkerOn()) {
            markerPointStart(this.marker, str, null, l != null ? l.longValue() : AwakeTimeSinceBootClock.INSTANCE.now());
        }
    }


    /**
     * Records the construction time, sets up an empty queue and a lock, and builds the marker in
     * the NOT_STARTED state from the given int and the DELTA_PROCESSING key.
     */
    public DeltaProcessingPerfLogger(LoggerListener listener, AppBackgroundObserver appStateProvider, MDCoreSyncEngineTarget syncTarget, LoggerDependencies loggerDependencies, int i) {
        super(null, QuickPerformanceLoggerProvider.A00(), null, false, new DefaultFlagProvider(0), false, null, 104, null);
        this.listener = listener;
        this.appStateProvider = appStateProvider;
        this.syncTarget = syncTarget;
        // Taken here, so queue_wait_ms counts from construction.
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.lock = CollectionFactory.newLock();
        // Starts empty; markerAnnotate fills it until onStartLogger drains it or reset clears it.
        this.pendingAnnotations = new ConcurrentLinkedQueue();
        this.dispatcher = CoroutineLauncher2.create(loggerDependencies.getCoroutineContext());
        MarkerKey markerKey = new MarkerKey(485112592, "DELTA_PROCESSING");
        MarkerType markerType = MarkerType.APP;
        Integer valueOf = LazyMode.DEFAULT;
        MarkerExtras markerExtras = MarkerExtras.NONE;
        ConcurrentHashMap concurrentHashMap = JvmHelpers.newConcurrentHashMap();
        MarkerStatus markerStatus = MarkerStatus.NOT_STARTED;
        this.marker = new MarkerId(null, markerExtras, markerKey, markerStatus, markerType, valueOf, concurrentHashMap, i, true, false, false, true);
    }

}
