/*
 * Tracks one user-flow performance marker and keeps at most one live flow in currentFlow. start
 * ends any previous flow, creates a tracker that listens to app background changes, then starts
 * and annotates the marker. end closes a tracker exactly once: it records whether the app is
 * backgrounded, removes the listener, optionally adds the full_bootstrap_end point, ends the
 * marker and clears currentFlow if it still points to this tracker.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MarkerTracker {
    public final LightweightQuickPerformanceLogger logger;
    public final int markerInstanceId;
    public final AppBackgroundObserver backgroundState;
    public final long createdAtMs;
    public final AppStateListener backgroundListener;

    public long endedAtMs;
    
    public final AtomicBoolean ended;
    public String trigger;
    public long startedAtMs;
    /**
     * Registers a lifecycle listener with the observer at construction time. The listener stays
     * registered until end removes it.
     */
    public MarkerTracker(LightweightQuickPerformanceLogger logger, AppBackgroundObserver backgroundObserver,
            int markerInstanceId) {
        this.logger = logger;
        this.markerInstanceId = markerInstanceId;
        this.backgroundState = backgroundObserver;
        this.createdAtMs = SystemClock.elapsedRealtime();
        // -1 means not set yet, for both the start and end times.
        this.startedAtMs = -1L;
        this.endedAtMs = -1L;
        this.ended = new AtomicBoolean(false);
        AppLifecycleMarkerListener listener = new AppLifecycleMarkerListener(this, 0);
        backgroundObserver.addListener(listener);
        this.backgroundListener = listener;
        
    }

    /**
     * The flow currently in progress, replaced by start and cleared by end.
     */
    public static volatile MarkerTracker currentFlow = null;
    
    
    /**
     * Any flow still running is ended with status 4 and without the bootstrap point before the new
     * one starts, so two markers never overlap.
     */
    public static final MarkerTracker start(
            AppBackgroundObserver backgroundState, String trigger,
            long j) {

        LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger) ServiceLocator3.getInstance(
                ServiceLocatorKeys.currentScope(),
                131220);
        Preconditions2.checkParameterNotNull(logger, 0);
        MarkerTracker previous = currentFlow;
        if (previous != null) {
            end(previous, (short) 4, false);
        }

        // A fresh instance id gives each flow its own marker instance.
        int instanceId = ThreadAvailability.INSTANCE.nextInstanceId();
        MarkerTracker tracker = new MarkerTracker(logger, backgroundState, instanceId);
        currentFlow = tracker;

        int i = tracker.markerInstanceId;
        logger.markerStartForUserFlow(
                554571703,
                i,
                true,
                -1L,
                j,
                TimeUnit.MILLISECONDS);
        MarkerLogger6.annotate(
                logger,
                new AnalyticsAnnotator(trigger, backgroundState, 2),
                554571703, i);
        
        return tracker;
    }
    
    /**
     * The CAS on ended makes repeated or concurrent calls no-ops after the first. s is passed on
     * as the end status, and z adds the full_bootstrap_end point.
     */
    public static final void end(MarkerTracker tracker, short s, boolean z) {
        if (tracker.ended.compareAndSet(false, true)) {
            LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = tracker.logger;
            int i = tracker.markerInstanceId;
            AppBackgroundObserver appBackgroundObserver = tracker.backgroundState;
            lightweightQuickPerformanceLogger.markerAnnotate(
                    554571703,
                    i,
                    "is_app_backgrounded_debugging_on_end",
                    appBackgroundObserver.isAppBackgrounded());
            appBackgroundObserver.
                    removeListener(tracker.backgroundListener);
            if (z) {
                lightweightQuickPerformanceLogger.markerPoint(
                        554571703,
                        i, "full_bootstrap_end");
            }
            lightweightQuickPerformanceLogger.
                    markerEndForUserFlow(
                            554571703,
                            null,
                            i,
                            s);
            // currentFlow is cleared only if it still refers to this tracker, so ending an old
            // flow cannot wipe out a newer one.
            if (currentFlow == tracker) {
                currentFlow = null;
            }
        }
    }
}
