/*
 * Tracks performance markers under one fixed marker id, with one instance per notification id.
 * getLogger and markPoint reach the per-instance MarkerLogger. copyMarkerAnnotations replays a
 * stored TltvSnapshot onto a logger as integer annotations. endMarker tears the instance down. The
 * markers map holds those snapshots keyed by boxed notification id, and it is a ConcurrentHashMap
 * so entries can be added and removed from different threads. Every service handle is created from
 * a numeric key when the tracker is built and is reached only through provider.get().
 */
package app.messaging;

import com.facebook.msys.mci.ExecutionLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SelectiveSyncTracker {
    public boolean pendingEndFlag;
    public boolean pendingStartFlag;
    public final ServiceLocator7 eventLogger = ProviderFactory2.create(83182);
    public final ServiceLocator7 systemHandle = ProviderFactory2.create(147743);
    public final ServiceLocator7 configHandle = ProviderFactory2.create(131141);
    public final MarkerLoggerFactory markerProvider = MarkerLoggerFactory.PROVIDER.get();
    public final ServiceLocator7 qplHandle = ProviderFactory2.create(16390);
    public final ServiceLocator7 loggerHandle = ProviderFactory2.create(65595);
    public final ServiceLocator7 flushHandle = ProviderFactory2.create(82642);
    public final ServiceLocator7 traceHandle = ProviderFactory2.create(82223);
    public final ServiceLocator7 timerHandle = ProviderFactory2.create(81961);
    public final ServiceLocator7 flowEndHandle = ScopedProviderFactory.create(229672);
    public final ConcurrentHashMap markers = new ConcurrentHashMap();

    /**
     * Asks markerProvider for the logger under the key MarkerKeys.combine builds from the fixed
     * marker id and the notification id; isMarkerOn and endMarker use the same fixed id.
     */
    public static final MarkerLogger getLogger(SelectiveSyncTracker selectiveSyncTracker, int notificationId) {
        return selectiveSyncTracker.markerProvider.loggerFor(MarkerKeys.combine(937177503, notificationId));
    }

    public static final void copyMarkerAnnotations(MarkerLogger logger, SelectiveSyncTracker selectiveSyncTracker, int notificationId) {
        // The int is boxed to Integer for the lookup, matching the boxed key endMarker removes; a
        // notification with no stored snapshot gets no annotations.
        TltvSnapshot tltvSnapshot = (TltvSnapshot) selectiveSyncTracker.markers.get(notificationId);
        if (tltvSnapshot != null) {
            Iterator annotationIterator = CollectionFactory.iteratorOf(TltvSnapshotHolder.INSTANCE.toMap(tltvSnapshot));
            while (annotationIterator.hasNext()) {
                Map.Entry mapEntry = CollectionFactory.nextEntry(annotationIterator);
                // Each entry of the snapshot's map becomes one annotation: the key as a string and
                // the value converted by CollectionFactory.toInt.
                logger.annotate(CollectionFactory.keyString(mapEntry), CollectionFactory.toInt(mapEntry.getValue()));
            }
        }
    }

    @NeverInline
    public static final void flushPending(SelectiveSyncTracker selectiveSyncTracker) {
        selectiveSyncTracker.flushHandle.provider.get();
    }

    /**
     * Order matters: the snapshot is dropped first, so a later copyMarkerAnnotations for this id
     * adds nothing. Then the pending flush runs, the id leaves ActiveMarkers.ACTIVE, the flow-end
     * provider is resolved, and the flow marker for the fixed id is ended.
     */
    public static final void endMarker(SelectiveSyncTracker selectiveSyncTracker, int notificationId) {
        Integer notificationIdObj = Integer.valueOf(notificationId);
        selectiveSyncTracker.markers.remove(notificationIdObj);
        flushPending(selectiveSyncTracker);
        ActiveMarkers.ACTIVE.remove(notificationIdObj);
        selectiveSyncTracker.flowEndHandle.provider.get();
        ExecutionLogger.activeFlowMarkerEnd(937177503);
    }

    @NeverInline
    public final void markPoint(String name, int notificationId) {
        MarkerLogger getLoggerResult = getLogger(this, notificationId);
        // A null logger means no point is recorded and nothing is thrown.
        if (getLoggerResult != null) {
            getLoggerResult.markerPoint(name);
        }
    }

    public final boolean isMarkerOn(int notificationId) {
        // Asks QuickPerformanceLogger about the fixed marker id, with the notification id as the
        // instance key.
        return ((QuickPerformanceLogger) this.qplHandle.provider.get()).isMarkerOn(937177503, notificationId);
    }
}
