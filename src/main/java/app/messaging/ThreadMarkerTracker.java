/*
 * Tracks user-flow markers on a QuickPerformanceLogger and annotates them with messaging thread
 * details. A weak-keyed map links each logger to the marker ids started through it, so startMarker
 * and endMarker pair up, and a logger's entry can vanish once nothing else references it.
 * startMarker ends any marker already open under the same id before recording and starting the new
 * one, and endMarker acts only on recorded ids. annotateThread writes entry point, media limits,
 * encryption and thread type onto a marker without touching the map.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;
import java.util.WeakHashMap;

public final class ThreadMarkerTracker {
    /**
     * Keyed weakly by logger; each value maps a marker id to the map given to startMarker. Every
     * read and write holds this map's monitor.
     */
    public static final WeakHashMap activeMarkers = new WeakHashMap<>();
    public static final ThreadMarkerTracker instance = new ThreadMarkerTracker(0);

    public ThreadMarkerTracker() {}

    public ThreadMarkerTracker(int i) {}

    /**
     * Does nothing unless the id is recorded for this logger and the config check returns false.
     * Then it drops the record, annotates the optional detail and the reason, and ends the marker
     * with action.
     */
    public static final void endMarker(QuickPerformanceLogger quickPerformanceLogger, String reason, String detail, int markerId, short action) {
        WeakHashMap weakHashMap = activeMarkers;
        synchronized (weakHashMap) {
            Map markers = (Map) weakHashMap.get(quickPerformanceLogger);
            if (markers != null && markers.containsKey(Integer.valueOf(markerId)) && !CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 36317788207395204L)) {
                Map map = (Map) weakHashMap.get(quickPerformanceLogger);
                if (map != null) {
                    map.remove(Integer.valueOf(markerId));
                }
                // detail is optional; startMarker passes null, so only the reason is annotated
                // there.
                if (detail != null) {
                    quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(LazyMode.SIXTH), StringLimiter.limit(detail, 80));
                }
                quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(LazyMode.FIFTH), StringLimiter.limit(reason, 40));
                quickPerformanceLogger.markerEndForUserFlow(markerId, 0, action);
            }
        }
    }

    /**
     * Replaces any open marker with the same id: the old one is ended with action 4 and reason,
     * then the id is recorded with map and started.
     */
    public static final void startMarker(QuickPerformanceLogger quickPerformanceLogger, String reason, Map map, int markerId) {
        Map markers;
        WeakHashMap weakHashMap = activeMarkers;
        synchronized (weakHashMap) {
            // This runs while holding the lock that endMarker also takes; Java monitors are
            // re-entrant, so the nested call does not block.
            endMarker(quickPerformanceLogger, reason, null, markerId, (short) 4);
            markers = (Map) weakHashMap.get(quickPerformanceLogger);
            // The per-logger map is created on the first marker for that logger.
            if (markers == null) {
                markers = CollectionFactory.newMap();
                weakHashMap.put(quickPerformanceLogger, markers);
            }
            markers.put(Integer.valueOf(markerId), map);
            quickPerformanceLogger.markerStartForUserFlow(markerId, 0, true, 15000L);
        }
    }

    /**
     * Annotates four keys on markerId and reads no fields, so the result depends only on the
     * arguments.
     */
    public final void annotateThread(ThreadKey threadKey, MediaLimits mediaLimits, QuickPerformanceLogger quickPerformanceLogger, int markerId, boolean fromInbox) {
        String fallback;
        String encryption;
        String entryPoint = fromInbox ? "inbox" : "composer";
        quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(LazyMode.FIRST), StringLimiter.limit(entryPoint, 16));
        if (mediaLimits != null) {
            Integer num = LazyMode.SECOND;
            String limits = mediaLimits.toString();
            quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(num), StringLimiter.limit(limits, 60));
        }
        // This default serves both encryption and type: "threadless" from the inbox, "unknown"
        // otherwise. A composer call with a null threadKey therefore annotates "unknown" twice.
        if (fromInbox) {
            fallback = "threadless";
        } else {
            fallback = "unknown";
        }
        encryption = fallback;
        if (threadKey != null) {
            ThreadEncryptionMode2 threadEncryptionMode = threadKey.encryption;
            if (threadEncryptionMode != null) {
                // Ordinal 0 maps to "open" and 1 to "e2ee"; any other ordinal throws.
                switch (threadEncryptionMode.ordinal()) {
                    case -1:
                        break;
                    case 0:
                        encryption = "open";
                        break;
                    case 1:
                        encryption = "e2ee";
                        break;
                    default:
                        throw CommonHelpers.unexpectedValue();
                }
            }
        }
        quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(LazyMode.THIRD), StringLimiter.limit(encryption, 16));
        // The thread type replaces the default only when its string form is non-null, after
        // StringUtils.normalize.
        if (threadKey != null) {
            ThreadType5 threadType = threadKey.type;
            if (threadType != null) {
                String typeName = threadType.toString();
                if (typeName != null) {
                    fallback = StringUtils.normalize(typeName);
                }
            }
        }
        quickPerformanceLogger.markerAnnotateCrucialForUserFlow(markerId, 0, MarkerKeys.keyFor(LazyMode.FOURTH), StringLimiter.limit(fallback, 40));
    }
}
