/*
 * Turns the lifecycle of MPS read queries into QPL markers under one marker id, keyed per query by
 * the request's requestId. A query-start event starts a marker instance and records the request
 * and its instance key in pendingRequests. A native-dispatch event annotates that instance, and a
 * success, failure or timeout removes the entry, annotates the instance and ends the marker.
 * pendingRequests is the only state shared across calls, and it ties later events to their start:
 * an end or dispatch event whose request was never started, or has already ended, finds no entry
 * and is ignored. An MPS restore start annotates every instance still pending.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointListQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeWithSeqIdQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadFailureEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadSuccessEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadTimeoutEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsSurroundingQueryStartEvent;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** MPS-read ThreadEventHandler -- logs MPS read queries as QPL markers. */
public final class MpsReadEventHandler implements ThreadEventHandler {

    /** Marker instance keys of the reads that have started and not yet ended, by request. */
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap<>();

    @NeverInline
    public MpsReadEventHandler() {}

    @Override
    public String getHandlerName() {
        // The returned name differs from the class name and matches the tag used in this class's
        // debug logs.
        return "MDCoreMpsReadEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String handlerName) {
        Checks.checkNotNull(event, 0);
        Checks.checkNotNull(handlerName, 1);
        PRELoggingEvent startEvent;
        QplKey request;
        MarkerAction markerAction;
        // The second argument is the event's fully qualified class name, and each case casts event
        // to that class. Start events only set startEvent, request and markerAction and then break
        // to the shared code after the switch; every other case returns from inside the switch.
        switch (handlerName) {
            case "com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart": {
                // MPS restore start: annotate every still-pending read marker with it.
                LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) ServiceLocator.resolve(16390);
                // Only the map's values, the instance keys, are walked. No entries are removed or
                // added, so the restore leaves every pending marker running. Iterating a
                // ConcurrentHashMap view does not throw if another thread changes the map
                // meanwhile.
                Iterator iterator = pendingRequests.values().iterator();
                while (iterator.hasNext()) {
                    int key = CollectionFactory.unboxInt(ObjectHelpers.nextOf(iterator));
                    MarkerLogger.runMarker(
                            qpl,
                            new MarkerAnnotationCallback(event, 7),
                            554573424,
                            key);
                }
                return;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsSurroundingQueryStartEvent": {
                MDCoreMpsSurroundingQueryStartEvent mDCoreMpsSurroundingQueryStartEvent =
                        (MDCoreMpsSurroundingQueryStartEvent) event;
                startEvent = mDCoreMpsSurroundingQueryStartEvent;
                request = mDCoreMpsSurroundingQueryStartEvent.request;
                // Each start type chooses the extra work for its new marker. Surrounding and
                // point-list queries use a DwellMarkerAction bound to the event, and range and
                // range-with-seq-id queries use a MarkerAnnotationCallback bound to the event. A
                // point query uses an IndexedMarkerAction, which is not given the event.
                markerAction = new DwellMarkerAction(mDCoreMpsSurroundingQueryStartEvent, 1);
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent": {
                MDCoreMpsReadNativeQueryDispatchedEvent mDCoreMpsReadNativeQueryDispatchedEvent =
                        (MDCoreMpsReadNativeQueryDispatchedEvent) event;
                // The dispatch event only looks the request up and leaves the entry in place,
                // because the read has not finished and a later success, failure or timeout must
                // still find it.
                Number instanceKey = CoroutineUtils.getFromMap(mDCoreMpsReadNativeQueryDispatchedEvent.request, pendingRequests);
                if (instanceKey == null) {
                    return;
                }
                int key = instanceKey.intValue();
                DebugLogger.INSTANCE.d("MDCoreMpsReadEventHandler", StringConcat.concatStringInt("native_query_dispatched requestId=", mDCoreMpsReadNativeQueryDispatchedEvent.request.requestId));
                LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) ServiceLocator.resolve(16390);
                MarkerLogger.runMarker(qpl,
                        new MarkerAnnotationCallback(mDCoreMpsReadNativeQueryDispatchedEvent, 4),
                        554573424, key);
                return;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointQueryStartEvent": {
                MDCoreMpsPointQueryStartEvent mDCoreMpsPointQueryStartEvent =
                        (MDCoreMpsPointQueryStartEvent) event;
                startEvent = mDCoreMpsPointQueryStartEvent;
                request = mDCoreMpsPointQueryStartEvent.request;
                markerAction = new IndexedMarkerAction(4);
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointListQueryStartEvent": {
                MDCoreMpsPointListQueryStartEvent mDCoreMpsPointListQueryStartEvent =
                        (MDCoreMpsPointListQueryStartEvent) event;
                startEvent = mDCoreMpsPointListQueryStartEvent;
                request = mDCoreMpsPointListQueryStartEvent.request;
                markerAction = new DwellMarkerAction(mDCoreMpsPointListQueryStartEvent, 0);
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeQueryStartEvent": {
                MDCoreMpsRangeQueryStartEvent mDCoreMpsRangeQueryStartEvent =
                        (MDCoreMpsRangeQueryStartEvent) event;
                startEvent = mDCoreMpsRangeQueryStartEvent;
                request = mDCoreMpsRangeQueryStartEvent.request;
                markerAction = new MarkerAnnotationCallback(mDCoreMpsRangeQueryStartEvent, 5);
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeWithSeqIdQueryStartEvent": {
                MDCoreMpsRangeWithSeqIdQueryStartEvent mDCoreMpsRangeWithSeqIdQueryStartEvent =
                        (MDCoreMpsRangeWithSeqIdQueryStartEvent) event;
                startEvent = mDCoreMpsRangeWithSeqIdQueryStartEvent;
                request = mDCoreMpsRangeWithSeqIdQueryStartEvent.request;
                markerAction = new MarkerAnnotationCallback(mDCoreMpsRangeWithSeqIdQueryStartEvent, 6);
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadSuccessEvent": {
                MDCoreMpsReadSuccessEvent mDCoreMpsReadSuccessEvent =
                        (MDCoreMpsReadSuccessEvent) event;
                // remove both reads and clears the entry, so only the first terminal event for a
                // request ends its marker. A second success, failure or timeout for the same
                // request returns here.
                Number instanceKey = (Number) pendingRequests.remove(mDCoreMpsReadSuccessEvent.request);
                if (instanceKey == null) {
                    return;
                }
                int key = instanceKey.intValue();
                DebugLogger.INSTANCE.d(
                        "MDCoreMpsReadEventHandler",
                        StringConcat.concatStringIntStringIntStringString(
                                "success requestId=",
                                " resultCount=",
                                " transportType=",
                                mDCoreMpsReadSuccessEvent.queryName,
                                mDCoreMpsReadSuccessEvent.request.requestId,
                                mDCoreMpsReadSuccessEvent.count));
                QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.resolve(16390);
                // Annotations go on while the instance is still open. markerEnd follows, with
                // action 2, at the event's own timestamp in milliseconds.
                MarkerLogger.runMarker(qpl,
                        new MarkerAnnotationCallback(mDCoreMpsReadSuccessEvent, 8),
                        554573424, key);
                qpl.markerEnd(554573424, key, (short) 2,
                        mDCoreMpsReadSuccessEvent.timestamp, TimeUnit.MILLISECONDS);
                return;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadFailureEvent": {
                MDCoreMpsReadFailureEvent mDCoreMpsReadFailureEvent =
                        (MDCoreMpsReadFailureEvent) event;
                // This follows the same remove-then-end pattern as success, so a failure for an
                // unknown or already ended request is dropped.
                Number instanceKey = (Number) pendingRequests.remove(mDCoreMpsReadFailureEvent.request);
                if (instanceKey == null) {
                    return;
                }
                int key = instanceKey.intValue();
                DebugLogger.INSTANCE.d(
                        "MDCoreMpsReadEventHandler",
                        MessagingUtils2.appendPair(
                                " transportType=",
                                mDCoreMpsReadFailureEvent.detail,
                                CollectionFactory.startIdBuilder(
                                        mDCoreMpsReadFailureEvent.request.requestId,
                                        "failure requestId=").append(" isRetryable=").append(mDCoreMpsReadFailureEvent.retryable)));
                QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.resolve(16390);
                MarkerLogger.runMarker(qpl,
                        new MarkerAnnotationCallback(mDCoreMpsReadFailureEvent, 3),
                        554573424, key);
                // Failure and timeout both end with action 3. They differ only in the annotation
                // callback they run first (selector 3 against 9).
                qpl.markerEnd(554573424, key, (short) 3,
                        mDCoreMpsReadFailureEvent.timestamp, TimeUnit.MILLISECONDS);
                return;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadTimeoutEvent": {
                MDCoreMpsReadTimeoutEvent mDCoreMpsReadTimeoutEvent =
                        (MDCoreMpsReadTimeoutEvent) event;
                // A timeout that arrives after a success or failure finds no entry and is dropped,
                // so a finished marker is not ended twice.
                Number instanceKey = (Number) pendingRequests.remove(mDCoreMpsReadTimeoutEvent.request);
                if (instanceKey == null) {
                    return;
                }
                int key = instanceKey.intValue();
                DebugLogger.INSTANCE.d("MDCoreMpsReadEventHandler", StringConcat.concatStringInt("timeout requestId=", mDCoreMpsReadTimeoutEvent.request.requestId));
                QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.resolve(16390);
                MarkerLogger.runMarker(qpl,
                        new MarkerAnnotationCallback(mDCoreMpsReadTimeoutEvent, 9),
                        554573424, key);
                qpl.markerEnd(554573424, key, (short) 3,
                        mDCoreMpsReadTimeoutEvent.timestamp, TimeUnit.MILLISECONDS);
                return;
            }
            default:
                // Any other type name throws the exception from MessagingUtils.internalEventError.
                throw MessagingUtils.internalEventError(handlerName);
        }
        // Query start: remember the request under its id and start its marker.
        QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.resolve(16390);
        // The marker instance key is the request's requestId. For example, a range query with
        // requestId 42 is stored as request to 42 and starts instance 42; the success event for
        // that request later removes 42 and ends instance 42. Two requests with equal requestId
        // share one instance key.
        int key = request.requestId;
        // A start for a request that is already in the map overwrites its entry with the same key.
        CollectionFactory.putInt(request, pendingRequests, key);
        DebugLogger.INSTANCE.d("MDCoreMpsReadEventHandler", StringConcat.concatStringStringStringInt(key, "start queryType=", RangeTypeNames.rangeTypeName(request.queryType), " requestId="));
        // markerStart uses the start event's timestamp in milliseconds, not the current time. It
        // comes before runMarker, so the StartAction (which wraps the type-specific markerAction
        // with the start event and request) runs on an open instance.
        qpl.markerStart(554573424, key, startEvent.timestamp, TimeUnit.MILLISECONDS);
        MarkerLogger.runMarker(qpl, new StartAction(0, markerAction, startEvent, request), 554573424, key);
    }
}
