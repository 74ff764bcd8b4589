/*
 * Reacts to each stage of call-engine initialization for a launcher and optional start params.
 * onCode marks the start, takes a resource snapshot on the FIRST code and clears the holder's
 * ready flag. onAuthenticatedSession marks the end, annotates the marker with deltas since that
 * snapshot, clears it and sets the holder ready. onError clears the snapshot, notifies the holder
 * of failure and ends the marker with a fail reason. The snapshot lives on the shared snapshotter
 * and is read and written only under its lock. With start params, the result is logged under their
 * trace id, and a failed init with a pending call aborts that call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rtc.interfaces.RtcCallStartParams;

public final class EngineInitListener implements UserSessionListener {
    public final SessionChecker2 launcher;
    public final RtcCallStartParams startParams;

    public EngineInitListener(SessionChecker2 sessionChecker2, RtcCallStartParams rtcCallStartParams) {
        this.launcher = sessionChecker2;
        this.startParams = rtcCallStartParams;
    }

    /**
     * z decides which event is logged: true logs event 11; false logs event 12 and, if the
     * coordinator has a pending call, reports a "null_engine_abort" error and aborts it.
     */
    @Override
    public void onAuthenticatedSession(FbUserSession fbUserSession, boolean z) {
        SessionChecker2 sessionChecker2 = this.launcher;
        MediaCaptureSinkHolder holder = (MediaCaptureSinkHolder) sessionChecker2.mediaCaptureSinkHolder.lazy.get();
        MediaCaptureSinkHolder.getPerfLogger(holder).markerPoint(16252929, "engine_init_end");
        EngineInitSnapshotter snapshotter = (EngineInitSnapshotter) holder.snapshotter.lazy.get();
        synchronized (snapshotter) {
            EngineInitSnapshot startSnapshot = snapshotter.startSnapshot;
            // Deltas are computed only when onCode stored a start snapshot. Clearing it afterwards
            // stops a repeated callback from annotating twice. For example, thread CPU of 120 ms
            // at start and 450 ms at end gives engine_init_th_cpu_ms 330.
            if (startSnapshot != null) {
                EngineInitSnapshot endSnapshot = EngineInitSnapshotter.takeSnapshot();
                LazyValue perfLogger = snapshotter.perfLogger.lazy;
                ((QuickPerformanceLogger) perfLogger.get())
                        .markerAnnotate(16252929, "engine_init_th_cpu_ms", endSnapshot.threadCpuMs - startSnapshot.threadCpuMs);
                ((QuickPerformanceLogger) perfLogger.get())
                        .markerAnnotate(16252929, "engine_init_class_load_attempts", endSnapshot.classLoadAttempts - startSnapshot.classLoadAttempts);
                ((QuickPerformanceLogger) perfLogger.get()).markerAnnotate(16252929, "engine_init_start_mem", startSnapshot.usedMemory);
                ((QuickPerformanceLogger) perfLogger.get()).markerAnnotate(16252929, "engine_init_end_mem", endSnapshot.usedMemory);
                ((QuickPerformanceLogger) perfLogger.get())
                        .markerAnnotate(16252929, "engine_init_ps_cpu_ms", endSnapshot.processCpuMs - startSnapshot.processCpuMs);
                snapshotter.startSnapshot = null;
            }
        }
        // The flag is set before the holder is notified. onCode sets it back to false, so it stays
        // true only between a finished init and the next start.
        holder.engineReady = true;
        MediaCaptureSinkHolder.onEngineReady(holder);
        RtcCallStartParams rtcCallStartParams = this.startParams;
        if (rtcCallStartParams != null) {
            // Call state is reset and the trace id is required to be non-null only when start
            // params exist; without them, nothing is logged.
            SessionChecker2.resetCallState(sessionChecker2);
            String str = rtcCallStartParams.loggingTraceId;
            NullChecks.checkNotNull(str);
            if (z) {
                CallLogger.logEvent(11, str, null);
            } else {
                CallLogger.logEvent(12, str, null);
                // The coordinator is looked up per user session. Without a pending call, a failed
                // init is only logged as event 12 and the method ends normally.
                ConnectionServiceCoordinator coordinator = (ConnectionServiceCoordinator) ServiceLocator4.getByUser(fbUserSession, 65833);
                if (coordinator.hasPendingCall) {
                    Logger4.warn("RtcLauncherImpl", StringUtils.concat("Engine init completed, but failed. Aborting call ", str));
                    LazyProvider4.ensureLoaded(sessionChecker2.abortReporter);
                    ErrorReporter2 report = ErrorReporter.create(ErrorReporterContext.get(), "m4a");
                    report.put("error", "null_engine_abort");
                    report.put("site", "RtcLauncherImpl");
                    report.put("oncall", "rp_msgr_calling_android");
                    report.report();
                    coordinator.abortCall(str);
                    return;
                }
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        RtcCallStartParams rtcCallStartParams = this.startParams;
        // Failure is logged as event 12, the same event used for a failed init in
        // onAuthenticatedSession.
        if (rtcCallStartParams != null) {
            SessionChecker2.resetCallState(this.launcher);
            String str = rtcCallStartParams.loggingTraceId;
            NullChecks.checkNotNull(str);
            CallLogger.logEvent(12, str, null);
        }
        MediaCaptureSinkHolder holder = (MediaCaptureSinkHolder) LazyProvider4.resolve(this.launcher.mediaCaptureSinkHolder);
        EngineInitSnapshotter snapshotter = (EngineInitSnapshotter) LazyProvider4.resolve(holder.snapshotter);
        synchronized (snapshotter) {
            // Dropping the start snapshot keeps a later success callback from computing deltas
            // against this failed attempt.
            snapshotter.startSnapshot = null;
        }
        MediaCaptureSinkHolder.onEngineFailed(holder);
        // The fail reason is added and the marker ended only while it is still on, so a marker
        // that was never started or has already ended is left alone.
        if (MediaCaptureSinkHolder.getPerfLogger(holder).isMarkerOn(16252929)) {
            MediaCaptureSinkHolder.getPerfLogger(holder).markerAnnotate(16252929, "fail_reason", "engine_init");
            MediaCaptureSinkHolder.endMarker(holder, 16252929, (short) 87);
        }
    }

    @Override
    public void onCode(Integer num) {
        // A null code is rejected here, before any marker or state is touched.
        NullChecks.checkParameter(num, 0);
        MediaCaptureSinkHolder holder = (MediaCaptureSinkHolder) this.launcher.mediaCaptureSinkHolder.lazy.get();
        MediaCaptureSinkHolder.getPerfLogger(holder).markerPoint(16252929, "engine_init_start");
        EngineInitSnapshotter snapshotter = (EngineInitSnapshotter) holder.snapshotter.lazy.get();
        synchronized (snapshotter) {
            // Only the FIRST code records a start snapshot; other codes still mark the point and
            // clear the ready flag.
            if (num == IntegerEnums.FIRST) {
                snapshotter.startSnapshot = EngineInitSnapshotter.takeSnapshot();
            }
        }
        holder.engineReady = false;
    }
}
