/*
 * Tracks one time-to-online flow on a single flow marker. shouldLogEvent starts the flow only if
 * flowListener approves, annotates it with startup context and launches a timeout coroutine.
 * endFlow cancels that job, writes the delta counters, the subscribe attempts and the end reason,
 * then closes the marker according to an outcome code. Annotations fan out to every entry in
 * markers, which the constructor seeds with only the flow marker. The trace hooks record points
 * only when the instance is a TraceTimeToOnlineLogger.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.logging.timetoonline.MDCoreTimeToOnlineLoggerImpl$onStartFlow$2;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeToOnlineLogger extends FOAMessagingPerformanceLoggerImpl implements ThreadViewPerformanceLogger {
    /**
     * Both limits are 120000, so with these defaults the chosen timeout is the same whether the
     * app counts as backgrounded or not.
     */
    public static final TimeoutPair DEFAULT_TIMEOUTS = new TimeoutPair(120000L, 120000L);
    /**
     * Never reset, so only the first start on an instance can take the pending start attribution.
     */
    public final AtomicBoolean attributionConsumed;
    public final LoggerScope coroutineScope;
    public boolean deltaSyncActive;
    /**
     * Must be non-null and approve for a flow to start; endFlow notifies it and then sets it to
     * null, so afterwards shouldLogEvent returns false.
     */
    public LoggerListener flowListener;
    public final MarkerId flowMarker;
    public long firstEventTime;
    public long lastEventTime;
    public final int markerId;
    /**
     * Every annotateAll method writes to all of these; being copy-on-write, iteration works on a
     * snapshot even if the list changes meanwhile.
     */
    public final CopyOnWriteArrayList markers;
    public final AppStateListener appStateCallback;
    public final AppBackgroundObserver appBackgroundState;
    /**
     * Guarded by its own monitor. It is cleared when a flow starts and drained into one
     * comma-joined annotation when the flow ends.
     */
    public final List subscribeAttempts;
    public int unusedCounter;
    public final MDCoreSyncEngineTarget syncEngineTarget;
    /**
     * Checked before deltaSyncActive when choosing end_reason, so a flow with both flags set ends
     * as resnapshot.
     */
    public boolean resnapshotActive;
    public final TimeoutPair startupTimeouts;
    /**
     * Volatile so that endFlow, possibly on another thread, sees the job stored by shouldLogEvent.
     */
    public volatile TimeoutJob timeToOnlineJob;
    /**
     * These delta outcome counters are written to every marker by endFlow, which does not reset
     * them.
     */
    public int totalDeltaDroppedFailure;
    public int totalDeltaDroppedOk;
    public int totalDeltaDroppedStale;
    public int totalDeltaHandled;
    public int totalDeltaNoMatch;
    public int totalDeltaUnsupported;

    /**
     * Ends the flow with outcome s: 3 fails, 113 times out, 4 cancels, and 2 or any other value
     * succeeds; for example (short) 7 reaches the last else and succeeds. The timeout job is
     * cancelled and cleared first, even when the marker is already off.
     */
    public final void endFlow(short s) {
        TimeoutJob job = this.timeToOnlineJob;
        if (job != null) {
            job.cancel(null);
        }
        this.timeToOnlineJob = null;
        MarkerId markerId = this.flowMarker;
        // Everything below runs only while the marker is on; otherwise the call only stops the
        // timeout job.
        if (isMarkerOn(markerId)) {
            annotateAllInt(this, "total_delta_handled", this.totalDeltaHandled);
            annotateAllInt(this, "total_delta_no_match", this.totalDeltaNoMatch);
            annotateAllInt(this, "total_delta_dropped_failure", this.totalDeltaDroppedFailure);
            annotateAllInt(this, "total_delta_dropped_ok", this.totalDeltaDroppedOk);
            annotateAllInt(this, "total_delta_dropped_stale_sequence_id", this.totalDeltaDroppedStale);
            annotateAllInt(this, "total_delta_unsupported", this.totalDeltaUnsupported);
            annotateAllBoolean(this, "is_app_backgrounded_debugging_on_end", this.appBackgroundState.isAppBackgrounded());
            // Example: resnapshotActive false and deltaSyncActive true gives delta_sync, and both
            // false gives no_sync.
            annotateAllString(this, "end_reason", this.resnapshotActive ? "resnapshot" : this.deltaSyncActive ? "delta_sync" : "no_sync");
            List list = this.subscribeAttempts;
            String join;
            // Joining and clearing under one lock means an attempt added under the same lock is
            // never dropped between the two steps.
            synchronized (list) {
                join = ListUtils.join(",", "", "", list, null, -1);
                list.clear();
            }
            if (join.length() > 0) {
                annotateAllString(this, "subscribe_attempts", join);
            }
            if (s != 2) {
                if (s != 3) {
                    if (s != 113) {
                        if (s == 4) {
                            cancelForUserFlow(markerId, null);
                        } else {
                            succeedForUserFlow(markerId, null);
                        }
                    } else {
                        timeoutForUserFlow(markerId, "timeout");
                    }
                } else {
                    failForUserFlow(markerId, "failure");
                }
            } else {
                succeedForUserFlow(markerId, null);
            }
            // Dropping the listener after notifying it means a later endFlow reports nothing more,
            // and no new flow can start on this instance.
            LoggerListener loggerListener = this.flowListener;
            if (loggerListener != null) {
                loggerListener.onLoggerEnded(this, null);
            }
            this.flowListener = null;
        }
    }

    /**
     * Like the other trace hooks below, this records a timestamped point only on a
     * TraceTimeToOnlineLogger; on the base class it does nothing.
     */
    @Override
    public void markRenderStart() {
        if (this instanceof TraceTimeToOnlineLogger) {
            markerPoint(this.flowMarker, "delta_queued", null, this.timingContext.now());
        }
    }

    @Override
    public void markRenderEnd() {
        if (this instanceof TraceTimeToOnlineLogger) {
            markerPoint(this.flowMarker, "event_queue_start_processing", null, this.timingContext.now());
        }
    }

    @Override
    public void markBindStart() {
    }

    @Override
    public void markBindEnd() {
        if (this instanceof TraceTimeToOnlineLogger) {
            markerPoint(this.flowMarker, "iris_unsubscribe_queued", null, this.timingContext.now());
        }
    }

    /**
     * Attaches the two sequence values and the flag, then closes the msys_seq_id_comparison span
     * that flushTimings opens, so flushTimings is expected to run first.
     */
    @Override
    public void recordTiming(long j, long j2, boolean z) {
        if (this instanceof TraceTimeToOnlineLogger) {
            MarkerId flowMarker = this.flowMarker;
            batchEdit(flowMarker, new MsysSeqComparison(j, j2, z));
            markerPointEnd(flowMarker, "msys_seq_id_comparison", null, this.timingContext.now());
        }
    }

    @Override
    public void flushTimings() {
        if (this instanceof TraceTimeToOnlineLogger) {
            markerPointStart(this.flowMarker, "msys_seq_id_comparison", null, this.timingContext.now());
        }
    }

    /**
     * Records the request callback point and stores i as the subscription reason.
     */
    @Override
    public void setItemCount(int i) {
        if (this instanceof TraceTimeToOnlineLogger) {
            MarkerId flowMarker = this.flowMarker;
            markerPoint(flowMarker, "sync_manager_request_callback", null, this.timingContext.now());
            markerAnnotate(flowMarker, "sync_manager_subscription_reason", i);
        }
    }

    @Override
    public void resetTimings() {
        if (this instanceof TraceTimeToOnlineLogger) {
            markerPoint(this.flowMarker, "request_queued", null, this.timingContext.now());
        }
    }

    /**
     * Returns true only when flowListener exists and approves the start; otherwise nothing but the
     * trace section happens. l, when present, becomes the start timestamp, str the crucial
     * start_reason and str2 the trigger.
     */
    @Override
    public boolean shouldLogEvent(LogEventType logEventType, Long l, String str, String str2) {
        TraceSection.beginSection("MDCoreTimeToOnlineLoggerImpl.onStartFlow", -1725054682);
        boolean z = false;
        try {
            LoggerListener loggerListener = this.flowListener;
            if (loggerListener != null && loggerListener.onLoggerStarted(this, null)) {
                List list = this.subscribeAttempts;
                synchronized (list) {
                    list.clear();
                }
                MarkerId flowMarker = this.flowMarker;
                if (l != null) {
                    startForUserFlow(flowMarker, l.longValue(), -1L, null);
                } else {
                    startForUserFlow(flowMarker, -1L);
                }
                AppBackgroundObserver appBackgroundObserver = this.appBackgroundState;
                // Backgrounded state comes from the startup detector when one exists and from the
                // observer otherwise; it picks the background or foreground limit, which are both
                // 120000 under DEFAULT_TIMEOUTS.
                long backgroundTimeout = (BackgroundStartupDetector.backgroundStartupDetector != null ? BackgroundStartupDetector.Companion.A0G() : appBackgroundObserver.isAppBackgrounded()) ? this.startupTimeouts.backgroundTimeout : this.startupTimeouts.foregroundTimeout;
                LoggerScope coroutineScope = this.coroutineScope;
                MDCoreTimeToOnlineLoggerImpl$onStartFlow$2 onStartFlow = new MDCoreTimeToOnlineLoggerImpl$onStartFlow$2(this, null, backgroundTimeout);
                // The coroutine carries the chosen limit, and the stored job is what endFlow
                // cancels.
                this.timeToOnlineJob = CoroutineLauncher.launch(LazyMode.ORDINAL_0, EmptyCoroutineContext.INSTANCE, onStartFlow, coroutineScope);
                // Written as COLD_START first; the branch below may overwrite it, and with a
                // detector present the callback gets the event type and this logger instead.
                annotateAllString(this, "app_startup_type", "COLD_START");
                if (BackgroundStartupDetector.backgroundStartupDetector != null) {
                    BackgroundStartupDetector.Companion.A0C(new StartupFlowCallback(logEventType, this));
                } else {
                    markerAnnotate(flowMarker, "is_app_backgrounded", appBackgroundObserver.isAppBackgrounded());
                    // Example: the observer reports backgrounded and the type is COLD_START, so
                    // the value becomes BACKGROUND_COLD_START; a cold start in the foreground
                    // stays COLD_START.
                    if (appBackgroundObserver.isAppBackgrounded() && logEventType == LogEventType.COLD_START) {
                        annotateAllString(this, "app_startup_type", "BACKGROUND_COLD_START");
                    }
                }
                if (str != null) {
                    crucialMarkerAnnotate(flowMarker, "start_reason", str);
                }
                if (str2 != null) {
                    markerAnnotate(flowMarker, "trigger", str2);
                }
                // str2 is reused for the attribution after the trigger has been written. The flag
                // short-circuits later calls, and getAndSet(null) empties the pending value when
                // it is taken.
                if (this.attributionConsumed.compareAndSet(false, true) && (str2 = (String) PerfConfig.pendingAttribution.getAndSet(null)) != null) {
                    markerAnnotate(flowMarker, "start_attribution", str2);
                }
                MDCoreSyncEngineTarget mDCoreSyncEngineTarget = this.syncEngineTarget;
                // md_core_service is written even without a target, as null, while sync_group_id
                // is written only when a target exists.
                annotateAllString(this, "md_core_service", mDCoreSyncEngineTarget != null ? mDCoreSyncEngineTarget.identifier : null);
                if (mDCoreSyncEngineTarget != null) {
                    annotateAllInt(this, "sync_group_id", mDCoreSyncEngineTarget.syncGroupId);
                }
                annotateAllBoolean(this, "is_account_switch", PerfConfig.isAccountSwitch);
                annotateAllBoolean(this, "is_app_backgrounded_debugging_on_start", this.appBackgroundState.isAppBackgrounded());
                z = true;
            }
        } catch (Throwable th) {
            // Each exit ends the trace section exactly once: here on an exception before
            // rethrowing it, and below on success or refusal, each with its own id.
            TraceSection.endSection(-1518194575);
            throw th;
        }
        if (z) {
            TraceSection.endSection(-1992261378);
        } else {
            TraceSection.endSection(-546155791);
        }
        return z;
    }

    /**
     * Seeds markers with the flow marker alone, sets both event times to -1 and registers
     * appStateCallback with the observer; onAppMarkerFinishLogging undoes that registration. The
     * coroutine scope for the timeout job is built from the dependencies' coroutine context.
     */
    public TimeToOnlineLogger(LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, LoggerListener loggerListener, AppBackgroundObserver appBackgroundObserver, MDCoreSyncEngineTarget mDCoreSyncEngineTarget, TimeoutPair timeoutPair, LoggerDependencies loggerDependencies, Object obj, Map map, int i, boolean z) {
        super(obj, lightweightQuickPerformanceLogger, map, false, null, z, null, 88, null);
        this.markerId = i;
        this.flowListener = loggerListener;
        this.appBackgroundState = appBackgroundObserver;
        this.syncEngineTarget = mDCoreSyncEngineTarget;
        this.startupTimeouts = timeoutPair;
        this.coroutineScope = JobScopeFactory.create(loggerDependencies.getCoroutineContext());
        this.flowMarker = new MarkerId(null, MarkerExtras.TOUCH_UP, new MarkerKey(485102895, "TIME_TO_ONLINE"), MarkerStatus.NOT_STARTED, MarkerType.APP, LazyMode.ORDINAL_1, new ConcurrentHashMap(), i, false, false, false, true);
        this.markers = new CopyOnWriteArrayList(Collections.singletonList(this.flowMarker));
        this.attributionConsumed = new AtomicBoolean(false);
        this.firstEventTime = -1L;
        this.lastEventTime = -1L;
        this.subscribeAttempts = new ArrayList();
        this.appStateCallback = new AppStateCallbackImpl(this, 1);
        appBackgroundObserver.addListener(this.appStateCallback);
    }

    /**
     * The annotateAll helpers write the same key to each marker in markers; with the list as the
     * constructor builds it, that is just the flow marker.
     */
    public static final void annotateAllBoolean(TimeToOnlineLogger timeToOnlineLogger, String str, boolean z) {
        for (MarkerId markerId : (CopyOnWriteArrayList<MarkerId>) timeToOnlineLogger.markers) {
            timeToOnlineLogger.markerAnnotate(markerId, str, z);
        }
    }

    public static final void annotateAllInt(TimeToOnlineLogger timeToOnlineLogger, String str, int i) {
        for (MarkerId markerId : (CopyOnWriteArrayList<MarkerId>) timeToOnlineLogger.markers) {
            timeToOnlineLogger.markerAnnotate(markerId, str, i);
        }
    }

    @NeverInline
    public static final void annotateAllLong(TimeToOnlineLogger timeToOnlineLogger, String str, long j) {
        for (MarkerId markerId : (CopyOnWriteArrayList<MarkerId>) timeToOnlineLogger.markers) {
            timeToOnlineLogger.markerAnnotate(markerId, str, j);
        }
    }

    public static final void annotateAllString(TimeToOnlineLogger timeToOnlineLogger, String str, String str2) {
        for (MarkerId markerId : (CopyOnWriteArrayList<MarkerId>) timeToOnlineLogger.markers) {
            timeToOnlineLogger.markerAnnotate(markerId, str, str2);
        }
    }

    @Override
    public void markerAnnotateInLogger(String str, double d) {
        // The double is truncated toward zero by the cast, so 2.9 is logged as 2 and -2.9 as -2.
        annotateAllLong(this, str, (long) d);
    }

    @Override
    public void markerAnnotateInLogger(String str, int i) {
        annotateAllInt(this, str, i);
    }

    @Override
    public void markerAnnotateInLogger(String str, long j) {
        annotateAllLong(this, str, j);
    }

    @Override
    public void markerAnnotateInLogger(String str, String str2) {
        annotateAllString(this, str, str2);
    }

    @Override
    public void markerAnnotateInLogger(String str, boolean z) {
        annotateAllBoolean(this, str, z);
    }

    @Override
    public void markerPointInLogger(String str, String str2) {
        // str2 is ignored, and the point goes only to the flow marker rather than being fanned out
        // like the annotations.
        markerPoint(this.flowMarker, str, null, this.timingContext.now());
    }

    @Override
    public void onAppBackgrounded(long j) {
    }

    @Override
    public void onAppMarkerFinishLogging() {
        AppStateListener appStateListener = this.appStateCallback;
        if (appStateListener != null) {
            this.appBackgroundState.removeListener(appStateListener);
        }
    }

    @Override
    public void onEndFlowCancel(String str) {
        // The cancel reason is written to every marker before endFlow with code 4 cancels the
        // marker.
        annotateAllString(this, "cancel_reason", str);
        endFlow((short) 4);
    }

    @Override
    public void onEndFlowFail(String str) {
    }

    @Override
    public void onEndFlowTimeout(String str) {
    }

    @Override
    public void onLogClickEnd() {
    }

    @Override
    public void logError(int i, String str) {
        // Only the trace subclass records the subscription error code and message.
        if (this instanceof TraceTimeToOnlineLogger) {
            batchEdit(this.flowMarker, new SubscriptionReason(i, str));
        }
    }

    @Override
    public Integer getInstanceKey() {
        // These accessors all report the state of the flow marker.
        return this.flowMarker.instanceKey;
    }

    @Override
    public MarkerStatus getMarkerStatus() {
        return getMarkerStatus(this.flowMarker);
    }

    @Override
    public Long getStartTimestamp() {
        return this.flowMarker.startTimestamp;
    }

    @Override
    public boolean isMarkerOn() {
        return isMarkerOn(this.flowMarker);
    }
}
