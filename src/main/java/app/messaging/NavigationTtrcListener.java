/*
 * Feeds navigation time-to-render events into one trace per navigation and keeps the per-trace
 * state in volatile fields. startTrace resets that state and creates the trace.
 * applyClosingStrategy then ends, times and cancels segments, and the segment callbacks mark
 * results, updates, ends and cancels. endTrace or stopTrace closes the trace and resets the state
 * again. Segments that were ended or ignored are kept in pendingSegments so that their later
 * results are recorded as pending, and segmentDurations supplies each query's expected duration to
 * update marks. While no trace is open, callbacks leave the trace untouched.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.MarkerEditor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class NavigationTtrcListener implements TtrcListener {
    public final FbUserSession userSession;
    public final TraceFactory traceFactory;
    /**
     * Null outside a start-to-end or start-to-stop span. Every method reads it once into a local,
     * so a concurrent reset cannot turn it null between the check and the use.
     */
    public volatile NavigationTrace ttrcTrace;
    /**
     * Ids of segments ended by a closing strategy or reported as ignored. The field is reassigned
     * wholesale on every change instead of being mutated.
     */
    public volatile Set pendingSegments;
    /**
     * Maps a query name to its expected duration in milliseconds, taken from the records of the
     * last applied strategy.
     */
    public volatile Map segmentDurations;

    public NavigationTtrcListener(TraceFactory traceFactory, FbUserSession userSession) {
        this.traceFactory = traceFactory;
        this.userSession = userSession;
        this.segmentDurations = MapFactory.emptyMap();
        this.pendingSegments = EmptyImmutableSet.EMPTY;
    }

    @Override // app.messaging.TtrcListener
    public void startTrace(TraceSession session, long onTimeMs) {
        // Clears leftovers from a previous trace that never ended before the new one opens.
        this.pendingSegments = EmptyImmutableSet.EMPTY;
        this.segmentDurations = MapFactory.emptyMap();
        this.ttrcTrace = TraceFactory.create(this.traceFactory, this.userSession, null, session.interactionId, onTimeMs, true, true);
    }

    @Override // app.messaging.TtrcListener
    public void applyClosingStrategy(TraceSession session, SegmentStrategy strategy) {
        TtrcTrace trace = this.ttrcTrace;
        // Without an open trace the whole strategy is dropped, including the pending and duration
        // bookkeeping.
        if (trace == null) {
            Logger4.warn("NavigationTTRC", "[ttrc] applyClosingStrategy: trace is NULL — strategy dropped");
            return;
        }
        Set endedSegments = strategy.getEndedSegments();
        Iterator iterator = endedSegments.iterator();
        while (iterator.hasNext()) {
            trace.endSegment((String) iterator.next());
        }
        // Ended ids join pendingSegments only after their segments are ended, so results that
        // arrive later go to markPendingResult instead of markResult.
        this.pendingSegments = SetOps.union(endedSegments, this.pendingSegments);
        Set records = strategy.getRecords();
        LinkedHashMap durations = KotlinSupport.newLinkedHashMap(CapacityUtils.mapCapacity(records));
        for (QueryWithCacheExpectation queryWithCacheExpectation : (Set<QueryWithCacheExpectation>) records) {
            KotlinSupport.putLong(queryWithCacheExpectation.query, durations, queryWithCacheExpectation.cacheRecencyTimestamp);
        }
        // Replaces, rather than merges, the durations left by any earlier strategy.
        this.segmentDurations = durations;
        for (QueryWithCacheExpectation expectation : (Set<QueryWithCacheExpectation>) records) {
            trace.setSegmentDuration(expectation.query, TimeUnit.MILLISECONDS, expectation.cacheRecencyTimestamp);
        }
        Iterator iterator2 = strategy.getIgnoredSegments().iterator();
        while (iterator2.hasNext()) {
            trace.cancelSegment((String) iterator2.next());
        }
    }

    @Override // app.messaging.TtrcListener
    public void onSegmentResult(TraceSession session, String segmentId, long contentTimeMs) {
        TtrcTrace trace = this.ttrcTrace;
        // Pending ids are checked first. A result for a pending segment is dropped when no trace
        // is open.
        if (this.pendingSegments.contains(segmentId)) {
            if (trace != null) {
                trace.markPendingResult(segmentId, contentTimeMs);
                return;
            }
            return;
        }
        if (trace != null) {
            trace.markResult(segmentId, contentTimeMs);
        }
    }

    @Override // app.messaging.TtrcListener
    public void endTrace(TraceSession session, String rcTimePoint, long finishTimeMs) {
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            trace.endMarker(rcTimePoint, finishTimeMs);
        }
        // The reset happens whether or not a trace was open.
        this.ttrcTrace = null;
        this.pendingSegments = EmptyImmutableSet.EMPTY;
        this.segmentDurations = MapFactory.emptyMap();
    }

    @Override // app.messaging.TtrcListener
    public void stopTrace(TraceSession session, String failureMessage, long failTimeMs) {
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            trace.finishMarker(failureMessage, failTimeMs);
        }
        // Same reset as endTrace, but here the trace is closed through finishMarker with the
        // failure message.
        this.ttrcTrace = null;
        this.pendingSegments = EmptyImmutableSet.EMPTY;
        this.segmentDurations = MapFactory.emptyMap();
    }

    @Override // app.messaging.TtrcListener
    public void annotate(TraceSession session, Map annotations) {
        // An empty map returns before the trace is read, so it never logs the dropped-annotations
        // warning.
        if (annotations.isEmpty()) {
            return;
        }
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            MarkerEditor editor = trace.beginEdit();
            Iterator iterator = annotations.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.annotate((String) entry.getKey(), (String) entry.getValue());
            }
            editor.markerEditingCompleted();
            return;
        }
        Logger4.warnFormat("NavigationTTRC", "[ttrc] annotate: trace is NULL — %d annotations dropped", Integer.valueOf(annotations.size()));
    }

    @Override // app.messaging.TtrcListener
    public void onSegmentUpdate(TraceSession session, String segmentId, long chunkIndex, long chunkedTimeMs) {
        TtrcTrace trace = this.ttrcTrace;
        Number expectedTtlMs = KotlinSupport.getFromMap(segmentId, this.segmentDurations);
        // A segment counts as measurable only when its query has a positive expected duration. A
        // missing entry or a value of 0 makes it not measurable.
        boolean measurable = expectedTtlMs != null && expectedTtlMs.longValue() > 0;
        if (trace != null) {
            trace.markSegmentUpdate(chunkIndex, segmentId, measurable, chunkedTimeMs);
        }
    }

    @Override // app.messaging.TtrcListener
    public void onSegmentEnd(TraceSession session, String segmentId, long responseTimeMs, boolean success) {
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            trace.markSegmentEnd(segmentId, success, responseTimeMs);
        }
    }

    @Override // app.messaging.TtrcListener
    public void onSegmentIgnored(TraceSession session, String segmentId) {
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            trace.ignoreSegment(segmentId);
        }
        // The id is added to pendingSegments even when no trace is open. It stays there until the
        // next startTrace, endTrace or stopTrace.
        this.pendingSegments = SetOps.plusElement(segmentId, this.pendingSegments);
    }

    @Override // app.messaging.TtrcListener
    public void onSegmentCancel(TraceSession session, String segmentId, long cancelTimeMs) {
        TtrcTrace trace = this.ttrcTrace;
        if (trace != null) {
            trace.abandonSegment(segmentId, cancelTimeMs);
        }
    }
}
