/*
 * Tracks one message's send-to-sent flow by fanning every logging call out to each marker in the
 * markers map, which the constructor fills with a single APP entry, so in practice each call
 * reaches appMarker. A flow begins through onStartFlow or onStartFlowWithQPLJoin, which first ask
 * lifecycleListener whether the start may proceed. Points and annotations are then added per
 * marker. A flow ends through the succeed, fail, cancel or timeout paths; each closes every marker
 * and then calls endLogger, which notifies the listener, drops it and cancels any pending
 * timeoutFuture. After that, later start calls find no listener and do nothing.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;
import com.meta.foa.performancelogging.s2s.FOAMessagingSendToSentLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public abstract class AppSendToSentLogger extends FOAMessagingPerformanceLoggerImpl implements FOAMessagingSendToSentLogger {
    /**
     * Marker stored both here and as the map's APP entry; getMarkerId reads its id directly, even
     * if the map no longer holds it.
     */
    public final MarkerId appMarker;
    /**
     * Gatekeeper for starting and receiver of the end notification; it is set to null once the
     * flow ends, which blocks any later start.
     */
    public LoggerListener lifecycleListener;
    public final Object loggerKey;
    public final Map<MarkerType, MarkerId> markers;
    /**
     * Volatile so that endLogger on one thread sees a future scheduled from another; it is only
     * ever cancelled and cleared here.
     */
    public volatile ScheduledFuture timeoutFuture;

    @Override
    public void addPoint(String str, long j, String str2, Boolean bool) {
        // markerEntries only null-checks the name; the loop visits every marker, so the name is
        // used as the point name, not to select markers.
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerPoint((MarkerId) ((Map.Entry) iterator.next()).getValue(), j, str, str2, bool);
        }
    }

    @Override
    public void annotate(String str, boolean z) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) ((Map.Entry) iterator.next()).getValue(), str, z);
        }
    }

    @Override
    public void markerAnnotateInLogger(String str, boolean z) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, z);
        }
    }

    @Override
    public void addPoint(String str, String str2) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            MarkerPoints.markPoint((MarkerId) MessagingHelpers2.getValue(iterator), str, str2, this);
        }
    }

    @Override
    public void markerAnnotateInLogger(String str, int i) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, i);
        }
    }

    @Override
    public void annotate(String str, double d) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, d);
        }
    }

    @Override
    public void markerAnnotateInLogger(String str, long j) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, j);
        }
    }

    @Override
    public void annotate(String str, int i) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, i);
        }
    }

    @Override
    public void markerAnnotateInLogger(String str, String str2) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, str2);
        }
    }

    @Override
    public void annotate(String str, long j) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, j);
        }
    }

    @Override
    public void addPoint(String str) {
        // Delegates with a null second value, so the point is recorded through
        // MarkerPoints.markPoint with no extra data.
        Preconditions2.checkParameterNotNull(str);
        addPoint(str, null);
    }

    public AppSendToSentLogger(LoggerListener loggerListener, MarkerId markerId, DefaultFlagProvider defaultFlagProvider, Object obj, Map map) {
        // The key and the logger from QuickPerformanceLoggerProvider are handed to the base class,
        // which supplies qpl and timingContext used by the methods below.
        super(obj, QuickPerformanceLoggerProvider.A00(), map, false, defaultFlagProvider, false, null, 104, null);
        this.appMarker = markerId;
        this.lifecycleListener = loggerListener;
        this.loggerKey = obj;
        // The map starts with exactly one entry, APP mapped to the given marker, so every fan-out
        // loop below runs once.
        this.markers = MapFactory.of(MarkerType.APP, markerId);
    }

    // Checks the given name and returns an iterator over the entries of all markers.
    public static Iterator markerEntries(AppSendToSentLogger appSendToSentLogger, Object obj) {
        Preconditions2.checkNotNull(obj);
        return appSendToSentLogger.markers.entrySet().iterator();
    }

    /**
     * Shared tail of every end path: the listener hears about the end before it is dropped, and
     * the timeout is cancelled so it cannot fire a second end later.
     */
    private final void endLogger() {
        LoggerListener loggerListener = this.lifecycleListener;
        if (loggerListener != null) {
            loggerListener.onLoggerEnded(this, this.loggerKey);
        }
        // Cleared even when it was already null, so forEachMarkerIfStarted returns early from now
        // on.
        this.lifecycleListener = null;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            // Passing false lets a timeout task that is already running finish rather than being
            // interrupted; only the pending schedule is dropped.
            scheduledFuture.cancel(false);
            this.timeoutFuture = null;
        }
    }

    // Runs the function on every marker, but only once the listener has accepted the start.
    private final void forEachMarkerIfStarted(FOAMessagingSendToSentLogger fOAMessagingSendToSentLogger, String str, Function1 function1) {
        LoggerListener loggerListener = this.lifecycleListener;
        // The field is read again after onLoggerStarted, so if the listener was cleared while that
        // callback ran, no marker is started.
        if (loggerListener == null || !loggerListener.onLoggerStarted(fOAMessagingSendToSentLogger, this.loggerKey) || this.lifecycleListener == null) {
            return;
        }
        // The trace section wraps only the per-marker function calls, and it is skipped entirely
        // when the start is refused.
        Systrace2.beginSection(32L, str, 1752096056);
        for (MarkerId markerId : this.markers.values()) {
            function1.invoke(markerId);
        }
        Systrace2.endSection(32L, 1106677051);
    }

    @Override
    public void annotate(String str, String str2) {
        // Unlike the other annotate overloads, this one walks the map values directly instead of
        // going through markerEntries.
        Preconditions2.checkNotNullAt(str, 0);
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            markerAnnotate(it.next(), str, str2);
        }
    }

    /**
     * Returns appMarker only while it is still one of the map's values, and null otherwise.
     */
    public final MarkerId getAppMarkerForDebug() {
        if (!this.markers.containsValue(this.appMarker)) {
            return null;
        }
        return this.appMarker;
    }

    @Override
    public Integer getInstanceKey() {
        // The getters here read only the first marker in iteration order; with the single APP
        // entry that is appMarker. With an empty map they return null, NOT_STARTED or false.
        Iterator<MarkerId> it = this.markers.values().iterator();
        if (it.hasNext()) {
            return it.next().instanceKey;
        }
        return null;
    }

    @Override
    public int getMarkerId() {
        return this.appMarker.marker.id;
    }

    @Override
    public MarkerStatus getMarkerStatus() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        if (it.hasNext()) {
            return getMarkerStatus(it.next());
        }
        return MarkerStatus.NOT_STARTED;
    }

    @Override
    public QuickPerformanceLogger getQuickPerformanceLogger() {
        // The base logger is returned only when it is the full QuickPerformanceLogger type; a
        // lightweight-only instance gives null.
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = this.qpl;
        if (lightweightQuickPerformanceLogger instanceof QuickPerformanceLogger) {
            return (QuickPerformanceLogger) lightweightQuickPerformanceLogger;
        }
        return null;
    }

    @Override
    public Long getStartTimestamp() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        if (it.hasNext()) {
            return it.next().startTimestamp;
        }
        return null;
    }

    @Override
    public String getTAG() {
        return "FOAMessagingSendToSentLoggerImpl";
    }

    @Override
    public boolean isMarkerOn() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        if (it.hasNext()) {
            return isMarkerOn(it.next());
        }
        return false;
    }

    @Override
    public void markerAnnotateInLogger(String str, double d) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            markerAnnotate((MarkerId) MessagingHelpers2.getValue(iterator), str, d);
        }
    }

    @Override
    public void markerPointEndInLogger(String str, String str2) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            // The end timestamp is taken from timingContext at call time, not passed in by the
            // caller.
            markerPointEnd((MarkerId) MessagingHelpers2.getValue(iterator), str, str2, this.timingContext.getTimestamp());
        }
    }

    @Override
    public void markerPointInLogger(String str, String str2) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            MarkerPoints.markPoint((MarkerId) MessagingHelpers2.getValue(iterator), str, str2, this);
        }
    }

    @Override
    public void markerPointStartInLogger(String str, String str2) {
        Iterator iterator = AppSendToSentLogger.markerEntries(this, str);
        while (iterator.hasNext()) {
            // As with point end, the start time comes from timingContext when this runs.
            markerPointStart((MarkerId) MessagingHelpers2.getValue(iterator), str, str2, this.timingContext.getTimestamp());
        }
    }

    @Override
    public void onAppBackgrounded(long timestamp) {
        // Markers in BACKGROUND lazy mode are cancelled with the given timestamp, and the others
        // only get an app_backgrounded point. If the APP marker is BACKGROUND, it is cancelled and
        // the whole logger ends; otherwise the flow keeps running.
        boolean z = false;
        for (MarkerId markerId : this.markers.values()) {
            if (markerId.lazyMode == LazyMode.BACKGROUND) {
                cancelBackground(markerId, timestamp, null);
                z = true;
            } else {
                MarkerPoints.markPoint(markerId, "app_backgrounded", null, this);
            }
        }
        // endLogger runs once, after the loop, even if several markers were cancelled.
        if (z) {
            endLogger();
        }
    }

    @Override
    public void onAppForegrounded() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            // Mirrors the background point; it only records a point and never ends a marker.
            MarkerPoints.markPoint(it.next(), StringTable11.getString(1269), null, this);
        }
    }

    @Override
    public void onEndFlowCancel(String str) {
        // Each end path closes every marker before endLogger, so the listener hears about the end
        // only after the markers carry their final state.
        Systrace2.beginSection(32L, "US2S.cancel", 1369686487);
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            cancel(it.next(), str);
        }
        endLogger();
        Systrace2.endSection(32L, -2109838796);
    }

    @Override
    public void onEndFlowCancelInLogger(String str) {
        // The InLogger end variants forward to the matching public method, so both entry points
        // share the same marker handling and endLogger call.
        onEndFlowCancel(str);
    }

    @Override
    public void onEndFlowFail(String str) {
        Preconditions2.checkNotNull(str);
        Systrace2.beginSection(32L, "US2S.fail", -48007237);
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            fail(it.next(), str);
        }
        endLogger();
        Systrace2.endSection(32L, -1355425563);
    }

    @Override
    public void onEndFlowFailInLogger(String str) {
        // The name is null-checked here and again inside onEndFlowFail.
        Preconditions2.checkNotNull(str);
        onEndFlowFail(str);
    }

    @Override
    public void onEndFlowSucceed(String str) {
        Systrace2.beginSection(32L, "US2S.succeed", 835051161);
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            succeed(it.next(), str, null);
        }
        endLogger();
        Systrace2.endSection(32L, -992364286);
    }

    @Override
    public void onEndFlowSucceedInLogger(String str) {
        onEndFlowSucceed(str);
    }

    @Override
    public void onEndFlowTimeout(String str) {
        Preconditions2.checkNotNull(str);
        Systrace2.beginSection(32L, "US2S.timeout", 850953216);
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            timeout(it.next(), str);
        }
        endLogger();
        Systrace2.endSection(32L, -1587716585);
    }

    @Override
    public void onEndFlowTimeoutInLogger(String str) {
        Preconditions2.checkNotNull(str);
        onEndFlowTimeout(str);
    }

    @Override
    public void onLogClickEnd() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            logClickEnd(it.next());
        }
    }

    @Override
    public void onStartFlow() {
        // Starting goes through the listener gate; if the listener is missing or refuses, no
        // marker is started and no trace section is written.
        forEachMarkerIfStarted(this, "US2S.start", new StartFlowFunction(this, 41));
    }

    @Override
    public void onStartFlowWithQPLJoin(MarkerDescriptor descriptor) {
        Preconditions2.checkNotNull(descriptor);
        // Same gate as onStartFlow, but each marker is started with the given descriptor for
        // joining.
        forEachMarkerIfStarted(this, "US2S.startWithQPLJoin", new JoinFlowFunction(descriptor, this, 33));
    }

    @Override
    public void restartComponentAttribution() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            restartComponentAttribution(it.next());
        }
    }

    @Override
    public void stopComponentAttribution() {
        Iterator<MarkerId> it = this.markers.values().iterator();
        while (it.hasNext()) {
            stopComponentAttribution(it.next());
        }
    }

    @Override
    public void timeOutS2SAtAppLayer() {
        // Annotations are written before onEndFlowTimeout, because that call ends every marker and
        // runs endLogger.
        for (MarkerId markerId : this.markers.values()) {
            markerAnnotate(markerId, "is_time_out_at_app_layer", true);
            markerAnnotate(markerId, StringTable10.getString(489), "individual/app_layer/timeout");
        }
        // The fixed reason string marks this timeout as coming from the app layer and not from the
        // caller.
        onEndFlowTimeout("time_out_at_app_layer");
    }
}
