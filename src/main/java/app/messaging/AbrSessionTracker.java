/*
 * Builds per-session ABR request headers from telemetry callbacks. reset creates a SessionState
 * holding track summaries, indices, origin and empty containers, and publishes it through
 * stateRef. The synchronized callbacks then fill that state and do nothing while no session is
 * active. publishHeaders takes the state out of stateRef, together with the latest socket and
 * connection info, and turns it into an unmodifiable header map stored in headersRef. getHeaders
 * returns that map until the next publish, so each session is reported once, and callbacks
 * arriving after publishHeaders and before the next reset are dropped.
 */
package app.messaging;

import com.facebook.traffic.knob.HttpHeaderOptions;
import com.facebook.traffic.knob.InbandTelemetryBweEstimate;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class AbrSessionTracker implements AbrTelemetry {
    public MetricsCollector metricsHolder;
    /**
     * Supplies id, transferType, progressive and live for the published headers.
     */
    public SessionConfig config;
    /**
     * Holds the active SessionState: null before the first reset and again after each
     * publishHeaders.
     */
    public AtomicReference stateRef;
    /**
     * Last published header map; AbrSessionFactory seeds it with an empty map, and nothing in this
     * class sets it to null.
     */
    public AtomicReference headersRef;
    /**
     * Latest FormatInfo from onSocket, consumed by publishHeaders and cleared by reset; feeds
     * x-fb-abr-client-bwe.
     */
    public AtomicReference clientBweRef;
    /**
     * Latest SummaryInfo from onConnection, handled like clientBweRef; its tasosValue feeds
     * x-fb-abr-bwe-tasos.
     */
    public AtomicReference tasosRef;

    /**
     * Appends each format's bitrate to the first list and its sanitized cached string field to the
     * second, in array order. publishHeaders joins these lists with ',' into the brs and qls
     * entries.
     */
    public static final ListPairHolder5 summarizeTracks(Format2[] formats) {
        List formatList = kotlin.collections.ArraysKt.asList(formats);
        ArrayList bitrates = ListCopier.copyMutable(formatList);
        Iterator iterBitrate = formatList.iterator();
        while (iterBitrate.hasNext()) {
            Format2 fmt = (Format2) iterBitrate.next();
            bitrates.add(fmt.bitrate);
        }

        ArrayList qualities = ListCopier.copyMutable(formatList);
        Iterator iterQuality = formatList.iterator();
        while (iterQuality.hasNext()) {
            Format2 fmt2 = (Format2) iterQuality.next();
            String trackCode = CommonHelpers.getCachedStringField(fmt2);
            String sanitized = sanitizeKey(trackCode);
            qualities.add(sanitized);
        }

        ListPairHolder5 holder = new ListPairHolder5();
        holder.first = bitrates;
        holder.second = qualities;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Maps null, empty strings and strings containing '|' to "default", since '|' separates pairs
     * in joinPairs: "720p" stays as it is, while "a|b" and "" both become "default".
     */
    public static final String sanitizeKey(String key) {
        if (key != null) {
            if (key.length() <= 0 || StringUtils.containsChar(key, '|')) {
                return "default";
            }
        } else {
            return "default";
        }
        return key;
    }

    // Joins key=value pairs with '|', skipping empty values and values that contain '|'
    public static final String joinPairs(Pair2... entries) {
        // Null values are skipped as well, so a pair built with a null value drops its key; keys
        // are never checked. For example (a,1),(b,null),(c,""),(d,x|y),(e,2) gives "a=1|e=2".
        StringBuilder sb = CollectionFactory.newStringBuilder();
        Pair2[] arr = entries;
        int i = 0;
        int len = arr.length;
        for (; i < len; ++i) {
            Pair2 entry = arr[i];
            String key = (String) entry.first;
            String value = (String) entry.second;
            if (value != null) {
                int vLen = value.length();
                if (vLen == 0) {
                    continue;
                }
                if (StringUtils.containsChar(value, '|')) {
                    continue;
                }
                // A separator is written only before the second and later kept pairs, so the
                // result has no leading or trailing '|'.
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(key);
                sb.append('=');
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /**
     * Adds the header only when value is non-null and non-empty, so missing fields never appear as
     * empty headers; the map stores the value's String form.
     */
    public static final void putIfNotEmpty(CharSequence value, String key, Map headers) {
        if (value == null) {
            return;
        }
        if (value.length() == 0) {
            return;
        }
        String cast = value.toString();
        headers.put(key, cast);
    }

    /**
     * A null result means no session is active; every caller in this class holds the object lock
     * while reading it.
     */
    public static SessionState currentState(AbrSessionTracker self) {
        return (SessionState) self.stateRef.get();
    }

    /**
     * The event is stored in the session's listener list, which publishHeaders joins with ';' into
     * the dr entry. It is dropped when no session exists.
     */
    @Override
    public synchronized void addListener(TelemetryEvent event) {
        Preconditions2.checkNotNull(event);
        SessionState state = currentState(this);
        if (state != null) {
            CopyOnWriteArrayList listeners = state.listeners;
            if (listeners != null) {
                listeners.add(event);
            }
        }
    }

    /**
     * Only checks its arguments; nothing is recorded, unlike appendEventLog.
     */
    @Override
    public void addEvent(OutputKind outputKind, String content) {
        Preconditions2.checkNotNull(outputKind);
        Preconditions2.checkPresent(content);
    }

    /**
     * Each call adds one "shortName detail" string to the session log, and publishHeaders joins
     * these with ';' into x-fb-abr-dd.
     */
    @Override
    public synchronized void appendEventLog(OutputKind kind, String detail) {
        Preconditions2.checkNotNull(kind);
        Preconditions2.checkPresent(detail);
        SessionState state = currentState(this);
        if (state != null) {
            CopyOnWriteArrayList events = state.eventLog;
            if (events != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(kind.shortName);
                sb.append(" ");
                sb.append(detail);
                events.add(sb.toString());
            }
        }
    }

    /**
     * Becomes the amos entry of x-fb-abr-fmts; null is accepted here and is then left out by
     * joinPairs.
     */
    @Override
    public synchronized void setNetworkType(String networkType) {
        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference ref = state.networkType;
            if (ref != null) {
                ref.set(networkType);
            }
        }
    }

    /**
     * The last error wins; it is published as the gp entry of x-fb-abr-net.
     */
    @Override
    public synchronized void onStreamError(String error) {
        Preconditions2.checkNotNull(error);
        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference ref = state.streamError;
            if (ref != null) {
                ref.set(error);
            }
        }
    }

    @Override
    public void onStreamStart(long time, String key, int index, long bytesLoaded, long bytesTotal, long elapsedMs) {
        Preconditions2.checkNotNullString(key);
    }

    /**
     * Stores the formatted timing record plus ';' under the sanitized key, replacing any earlier
     * one. publishHeaders therefore reports only the latest request for the active format's key in
     * x-fb-abr-bwe. Null keys and keys containing '|' all share the "default" slot.
     */
    @Override
    public synchronized void onRangeRequest(long timestamp, String key, int index, long bytesLoaded, long bytesTotal,
            long elapsedMs) {
        String safeKey = sanitizeKey(key);
        SessionState state = currentState(this);
        if (state != null) {
            AbstractMap bweByKey = state.bweByKey;
            if (bweByKey != null) {
                TimingRecord record = new TimingRecord(index, timestamp, bytesLoaded, bytesTotal, elapsedMs);
                String formatted = record.format(safeKey);
                bweByKey.put(safeKey, Strings2.concatStrings(formatted, ";"));
                return;
            }
        }
    }

    /**
     * Published as the csvqm entry of x-fb-abr-fmts.
     */
    @Override
    public synchronized void setSessionId(String sessionId) {
        Preconditions2.checkNotNull(sessionId);
        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference ref = state.sessionId;
            if (ref != null) {
                ref.set(sessionId);
            }
        }
    }

    /**
     * Published as the mos entry of x-fb-abr-fmts.
     */
    @Override
    public synchronized void setStreamId(String streamId) {
        Preconditions2.checkNotNull(streamId);
        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference ref = state.streamId;
            if (ref != null) {
                ref.set(streamId);
            }
        }
    }

    @Override
    public void onTiming(long timestamp, long dataParam, long extraData) {
    }

    // Consumes the current session and publishes its ABR headers
    @Override
    public void publishHeaders(Format2 activeStreamFormat) {
        Map resultHeaders;
        ListPairHolder5 trackSummary;
        // Holding the lock keeps reset and the synchronized callbacks out while the state is taken
        // and read.
        synchronized (this) {

            Preconditions2.checkNotNullAt(activeStreamFormat, 0);
            AtomicReference ref = this.stateRef;
            // getAndSet(null) takes ownership of the session. A second publish without a new reset
            // returns here and leaves the previous headers in headersRef.
            SessionState state = (SessionState) ref.getAndSet(null);
            if (state == null) {
                return;
            }
            AtomicReference outRef = this.headersRef;
            // Socket and connection info are consumed only after a session is confirmed, so an
            // early return leaves them in place.
            FormatInfo outFmt = (FormatInfo) this.clientBweRef.getAndSet(null);
            SummaryInfo summaryInfo = (SummaryInfo) this.tasosRef.getAndSet(null);
            resultHeaders = CoroutineUtils.newMap();
            trackSummary = (ListPairHolder5) state.trackSummary.get();
            Pair2 p1 = Pair2.of("id", this.config.id);
            String formatsStr = joinPairs(p1,
                    Pair2.of("brs",
                            ListUtils.join(",", "", "", trackSummary.first)),
                    Pair2.of("qls",
                            ListUtils.join(",", "", "", trackSummary.second)),
                    Pair2.of("csvqm", state.sessionId.get()),
                    Pair2.of("mos", state.streamId.get()),
                    Pair2.of("amos", state.networkType.get())
            );
            // x-fb-abr-fmts carries the id, the joined bitrates and qualities, then the three
            // values set by callbacks; any that are still null are omitted.
            putIfNotEmpty(formatsStr, "x-fb-abr-fmts", resultHeaders);

            Pair2 tt = Pair2.of("tt", String.valueOf(this.config.transferType));
            // pf is "1" when progressive and otherwise null, so the pair is dropped rather than
            // sent with another value.
            Pair2 pf = Pair2.of("pf", (this.config.progressive ? "1" : null));

            Pair2 live = Pair2.of("live", String.valueOf(this.config.live));
            String trackCode = CommonHelpers.getCachedStringField(activeStreamFormat);
            Pair2 qlsOut = Pair2.of("ql", sanitizeKey(trackCode));

            Pair2 br = Pair2.of("br", String.valueOf(activeStreamFormat.bitrate));
            // The -1 defaults from reset and zero values both yield null, so cbr and c are
            // omitted; a selected bitrate of 800000 gives cbr=800000.
            int primary = state.primaryIndex;
            Pair2 cbr = Pair2.of("cbr", (primary > 0 ? String.valueOf(primary) : null));
            int secondary = state.secondaryIndex;
            Pair2 c = Pair2.of("c", (secondary > 0 ? String.valueOf(secondary) : null));
            Pair2 cr = Pair2.of("cr", ListUtils.join(";", "", "", state.trackNames));

            Pair2 drOut = Pair2.of("dr", ListUtils.joinWith(";", "", "", state.listeners, SortComparator2.forCode(105)));

            Pair2 org = Pair2.of("org", state.origin);

            Pair2[] selOpts = new Pair2[]{tt, pf, live, qlsOut, br, cbr, c, cr, drOut, org};
            String selStr = joinPairs(selOpts);

            putIfNotEmpty(selStr, "x-fb-abr-sel", resultHeaders);

            String eventLogStr = ListUtils.join(";", "", "", state.eventLog);
            if (eventLogStr.length() == 0) {
                eventLogStr = null;
            }
            putIfNotEmpty(eventLogStr, "x-fb-abr-dd", resultHeaders);

            Pair2[] netQls = new Pair2[2];
            Map inbandHeaders = (Map) state.inbandHeaders.get();
            Pair2 gp = Pair2.of("gp", state.streamError.get());
            // The in-band estimate header is moved into the ib entry here and excluded from the
            // pass-through loop below.
            Pair2 ib = Pair2.of("ib", inbandHeaders.get("x-fb-abr-inbandbwe-estimate"));

            netQls[0] = gp;
            netQls[1] = ib;
            String networkKey = joinPairs(netQls);
            putIfNotEmpty(networkKey, "x-fb-abr-net", resultHeaders);

            // Looked up with the same sanitized code that onRangeRequest used as its key, so only
            // the active format's latest record is sent.
            CharSequence bweKey = (CharSequence) state.bweByKey.get(sanitizeKey(trackCode));
            putIfNotEmpty(bweKey, "x-fb-abr-bwe", resultHeaders);

            String clientBweStr = outFmt != null ? outFmt.summary() : null;
            putIfNotEmpty(clientBweStr, "x-fb-abr-client-bwe", resultHeaders);

            String tasosStr = summaryInfo != null ? summaryInfo.tasosValue : null;
            putIfNotEmpty(tasosStr, "x-fb-abr-bwe-tasos", resultHeaders);

            // Pass through the remaining in-band headers unchanged
            Iterator entryIterator = CollectionFactory.entryIterator(inbandHeaders);
            // Copied after the named headers, so an in-band header with the same name as one built
            // above replaces it.
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (!"x-fb-abr-inbandbwe-estimate".equals(key)) {
                    resultHeaders.put(key, value);
                }
            }

            // Stored unmodifiable, so callers of getHeaders cannot change the published map.
            Map immutableMap = Collections.unmodifiableMap(resultHeaders);
            outRef.set(immutableMap);
            return;
        }
    }

    @Override
    public SessionMeta getQualityState() {
        return null;
    }

    @Override
    public MetricsSnapshot getMetricsSnapshot() {
        return ResponseMerger.mergeMetadata(this.metricsHolder);
    }

    /**
     * Returns the last published map, which is the empty map seeded at creation until
     * publishHeaders first succeeds.
     */
    @Override
    public Map getHeaders() {
        Object headersObj = this.headersRef.get();
        Preconditions2.checkNotNullValue(headersObj);
        return (Map) headersObj;
    }

    /**
     * Asks the estimate for its HTTP headers with an empty option set and keeps an unmodifiable,
     * insertion-ordered copy, replacing the session's earlier in-band headers. publishHeaders
     * reads x-fb-abr-inbandbwe-estimate from this map and passes the rest through.
     */
    @Override
    public synchronized void onBweEstimate(InbandTelemetryBweEstimate estimate) {
        HttpHeaderOptions opts = new HttpHeaderOptions(CollectionFactory.newHashSet());
        Map headers = estimate.getHttpHeaders(opts);

        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference inband = state.inbandHeaders;
            if (inband != null) {
                Map copy = new LinkedHashMap(headers);
                Map inbandValue = Collections.unmodifiableMap(copy);
                inband.set(inbandValue);
            }
        }
    }

    // Starts a new session, dropping any pending one
    @Override
    public void reset(Format2 selectedFormat, Format2 previousFormat, Format2 cappedFormat,
                      String origin, String label1, String label2,
                      String label3, String label4, List trackKinds,
                      Format2[] formats, float rate, int count, long time1,
                      long time2, long time3, long time4, boolean flag) {

        synchronized (this) {
            // Socket and connection info from before the reset are discarded so they are never
            // reported with the new session.
            this.clientBweRef.set(null);
            this.tasosRef.set(null);
            ListPairHolder5 summary = summarizeTracks(formats);
            // -1 marks a missing selected or capped format; publishHeaders emits only positive
            // values.
            int primaryIndex = -1;
            int secondaryIndex = -1;
            if (selectedFormat != null) {
                primaryIndex = selectedFormat.bitrate;
            }
            if (cappedFormat != null) {
                secondaryIndex = cappedFormat.bitrate;
            }
            // trackList gathers the short name of each NamedKey in trackKinds, and publishHeaders
            // later joins these with ';' as cr.
            ArrayList trackList = ListCopier.copyMutable(trackKinds);
            Iterator namedKeyIter = trackKinds.iterator();

            while (namedKeyIter.hasNext()) {
                NamedKey set = (NamedKey) namedKeyIter.next();
                Object shortName = set.shortName;
                trackList.add(shortName);
            }
            SessionState session = new SessionState();
            session.primaryIndex = primaryIndex;
            session.secondaryIndex = secondaryIndex;
            session.trackNames = trackList;
            session.origin = origin;

            AtomicReference summaryRef = new AtomicReference(summary);
            session.trackSummary = summaryRef;

            CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
            session.listeners = listeners;

            CopyOnWriteArrayList eventLog = new CopyOnWriteArrayList();
            session.eventLog = eventLog;

            AtomicReference streamError = new AtomicReference();
            session.streamError = streamError;

            ConcurrentHashMap bitrateStrMap = new ConcurrentHashMap();
            session.bweByKey = bitrateStrMap;

            AtomicReference inBandRef = new AtomicReference();
            session.inbandHeaders = inBandRef;

            // Starting with an empty in-band map lets publishHeaders look up and iterate it even
            // if onBweEstimate never ran.
            Map emptyMap = MapFactory2.empty();
            inBandRef.set(emptyMap);

            AtomicReference networkTypeRef = new AtomicReference();
            session.networkType = networkTypeRef;

            AtomicReference sessionRef = new AtomicReference();
            session.sessionId = sessionRef;

            AtomicReference streamRef = new AtomicReference();
            session.streamId = streamRef;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The session is set only after it is fully built, so the locked callbacks never see a
            // partly filled state.
            this.stateRef.set(session);
        }
    }

    /**
     * Only the latest event is kept, until the next publishHeaders or reset.
     */
    @Override
    public synchronized void onSocket(FormatInfo event) {
        this.clientBweRef.set(event);
    }

    /**
     * Recomputes the track summary for the active session only; without a session the new formats
     * are ignored.
     */
    @Override
    public synchronized void onTracksChanged(Format2[] formats) {
        SessionState state = currentState(this);
        if (state != null) {
            AtomicReference ref = state.trackSummary;
            if (ref != null) {
                ListPairHolder5 summary = summarizeTracks(formats);
                ref.set(summary);
                return;
            }
        }
    }

    @Override
    public void onPaused(boolean result) {
    }

    @Override
    public void onResumed(boolean result) {
    }

    @Override
    public void onBufferLevel(long dataParam) {
    }

    /**
     * Latest connection summary, read once by publishHeaders for x-fb-abr-bwe-tasos.
     */
    @Override
    public synchronized void onConnection(SummaryInfo event) {
        this.tasosRef.set(event);
    }

    @Override
    public void onConnectionClosed(SummaryInfo event) {
    }
}
