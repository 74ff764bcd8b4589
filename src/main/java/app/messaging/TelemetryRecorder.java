/*
 * Records ABR telemetry into plain in-memory state without building any headers. Listener objects
 * and (kind, value) pairs go into copy-on-write lists, event-log entries are concatenated into one
 * StringBuilder, and the last range request is kept as a formatted summary line. Session id,
 * stream id and network type are stored as given. reset clears all of this so each session starts
 * empty, while most other callbacks only check their arguments or do nothing. getHeaders always
 * returns an empty map and getQualityState always returns null.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.traffic.knob.InbandTelemetryBweEstimate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class TelemetryRecorder implements AbrTelemetry {
    public String sessionId;
    public String streamId;
    public String summaryLine;
    public final MetricsCollector metrics = new MetricsCollector(0);
    public List listeners = new CopyOnWriteArrayList();
    public List events = new CopyOnWriteArrayList();
    public final AtomicReference networkTypeRef = new AtomicReference();
    public final StringBuilder eventLog = CollectionFactory.newStringBuilder();

    @Override
    public final void addListener(TelemetryEvent event) {
        Preconditions2.checkNotNull(event);
        this.listeners.add(event);
    }

    @Override
    public final void addEvent(OutputKind kind, String value) {
        Preconditions2.checkNotNull(kind);
        Preconditions2.checkPresent(value);
        // Each call adds one (kind, value) pair; nothing here reads the list back.
        this.events.add(new Pair(kind, value));
    }

    @Override
    public final void appendEventLog(OutputKind kind, String value) {
        Preconditions2.checkNotNull(kind);
        Preconditions2.checkPresent(value);
        StringBuilder builder = this.eventLog;
        // The separator goes only between entries: kinds with short names A and B, given x then y,
        // produce "A x;B y".
        if (builder.length() > 0) {
            builder.append(";");
        }
        builder.append(kind.shortName).append(" ").append(value);
    }

    @Override
    public final void setNetworkType(String value) {
        this.networkTypeRef.set(value);
    }

    @Override
    public final void onStreamError(String value) {
        Preconditions2.checkNotNull(value);
    }

    @Override
    public final void onStreamStart(long ts, String url, int code, long bytesLoaded, long bytesTotal, long elapsedMs) {
        Preconditions2.checkNotNullString(url);
    }

    @Override
    public final void publishHeaders(Format2 format) {
        Preconditions2.checkNotNull(format);
    }

    @Override
    public final void onRangeRequest(long ts, String url, int code, long bytesLoaded, long bytesTotal, long elapsedMs) {
        // Each range request replaces summaryLine, so only the latest one is kept.
        this.summaryLine = new TimingRecord(code, ts, bytesLoaded, bytesTotal, elapsedMs).format(url);
    }

    @Override
    public final void onSocket(FormatInfo event) {
    }

    @Override
    public final void onPaused(boolean result) {}

    @Override
    public final void onResumed(boolean result) {}

    @Override
    public final void onTiming(long duration, long bytes, long elapsedMs) {}

    @Override
    public final void onBufferLevel(long ms) {}

    @Override
    public final void onTracksChanged(Format2[] formats) {}

    @Override
    public final void onBweEstimate(InbandTelemetryBweEstimate event) {}

    @Override
    public final void onConnection(SummaryInfo event) {}

    @Override
    public final void onConnectionClosed(SummaryInfo event) {}

    @Override
    public final void setSessionId(String id) {
        Preconditions2.checkNotNull(id);
        this.sessionId = id;
    }

    @Override
    public final void setStreamId(String id) {
        Preconditions2.checkNotNull(id);
        this.streamId = id;
    }

    @Override
    public final void reset(Format2 selectedFormat, Format2 previousFormat, Format2 cappedFormat, String origin,
                      String label1, String label2, String label3, String label4,
                      List trackKinds, Format2[] formats, float rate, int count, long time1,
                      long time2, long time3, long time4, boolean flag) {
        // Clears both lists, the three strings, the network type and the log; the metrics
        // collector is not touched.
        List list = this.events;
        list.clear();
        list = this.listeners;
        list.clear();
        this.summaryLine = null;
        this.sessionId = null;
        this.streamId = null;
        this.networkTypeRef.set(null);
        this.eventLog.setLength(0);
    }

    @Override
    public final SessionMeta getQualityState() {
        return null;
    }

    @Override
    public final MetricsSnapshot getMetricsSnapshot() {
        // The snapshot is derived from the metrics collector, which keeps accumulating across
        // resets.
        return ResponseMerger.mergeMetadata(this.metrics);
    }

    @Override
    public final Map getHeaders() {
        return MapFactory2.empty();
    }
}
