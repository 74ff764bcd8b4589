/*
 * Reacts to the end of a performance marker by closing out one of two surface loggers, inbox or
 * thread view, chosen by the type code. For each, it removes the logger's frame listener and logs
 * a MarkerEvent carrying the end action. It copies metrics taken from the source snapshot onto the
 * logger as long annotations, then ends the marker on the logger's performance logger. The sink
 * must be an InboxStartupLogger for type 0 and a ThreadViewLoggerA for type 1, and the source a
 * TltvSnapshot. Other types hand the id to onUnhandledMarker.
 */
package app.messaging;

import com.facebook.endtoend.EndToEnd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MarkerEventListener extends Listener {
    public final int type;
    public final Object sink;
    public final Object source;

    public MarkerEventListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.sink = obj2;
        this.source = obj;
    }

    @Override
    public void onEnd(int i, short s) {
        ServiceLocator7 perfLoggerRef;
        switch (this.type) {
            case 0:
                InboxStartupLogger logger = (InboxStartupLogger) this.sink;
                // The logger is deactivated and its listeners detached before the id check, so
                // this teardown happens even for ids that are then dropped.
                logger.active = false;
                ((TrackerRegistry) ServiceLocator7.get(logger.tracker)).unregister(logger.trackerListener);
                ((FrameMonitor) ServiceLocator7.get(logger.frameMonitor)).removeListener(logger.frameListener);
                MarkerLogger markerLogger = (MarkerLogger) ServiceLocator7.get(logger.markerLoggerRef);
                MarkerEvent event = new MarkerEvent(0);
                event.surface = "inbox";
                event.action = s;
                // Only these marker ids are reported for the inbox
                if (i != 544413960) {
                    if (i != 544421695) {
                        if (i != 544423579) {
                            // Any other marker id returns here, so no MarkerEvent, metric
                            // annotations or endMarker call are issued for it.
                            return;
                        }
                        event.type = LazyMode.TERTIARY;
                    } else {
                        event.type = LazyMode.SECONDARY;
                    }
                } else {
                    event.type = LazyMode.PRIMARY;
                }
                event.source = LazyMode.PRIMARY;
                Listener.logMarker(markerLogger, event, logger.markerConfig);
                // Native library annotations are added only when one of the EndToEnd checks holds.
                if (EndToEnd.A06() || EndToEnd.A05() || EndToEnd.isRunningEndToEndTest()) {
                    Set set = logger.loadedNativeLibs;
                    Set libs;
                    // The set is copied while holding its own lock, so the joined list and the
                    // count below both come from the same snapshot.
                    synchronized (set) {
                        libs = ListUtils.copyOf(set);
                    }
                    // The copied names become one comma-separated annotation, and their number is
                    // recorded alongside it.
                    logger.annotateString("native_libs_loaded", ListUtils.join(",", "", "", libs, null, -1));
                    logger.annotateInt("native_libs_loaded_count", libs.size());
                }
                // Each metric entry needs a String key and a Number value; the value is narrowed
                // to long when annotated.
                Iterator it = CollectionFactory.entryIterator(TltvSnapshotHolder.INSTANCE.getMetrics((TltvSnapshot) this.source));
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    logger.annotateLong((String) entry.getKey(), ((Number) entry.getValue()).longValue());
                }
                perfLoggerRef = logger.perfLoggerRef;
                break;
            case 1:
                // For the thread view there is no id filter. Metrics are annotated before the
                // event is logged and the frame listener is removed afterwards, the reverse of the
                // inbox order.
                LinkedHashMap metrics = TltvSnapshotHolder.INSTANCE.getMetrics((TltvSnapshot) this.source);
                ThreadViewLoggerA threadViewLogger = (ThreadViewLoggerA) this.sink;
                Iterator it2 = CollectionFactory.entryIterator(metrics);
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    threadViewLogger.annotateLong((String) entry2.getKey(), ((Number) entry2.getValue()).longValue());
                }
                MarkerLogger markerLogger2 = (MarkerLogger) ServiceLocator7.get(threadViewLogger.markerLoggerRef);
                MarkerEvent event2 = new MarkerEvent(0);
                event2.type = LazyMode.PRIMARY;
                event2.surface = "threadview";
                event2.source = LazyMode.PRIMARY;
                event2.action = s;
                Listener.logMarker(markerLogger2, event2, threadViewLogger.markerConfig);
                ((FrameMonitor) ServiceLocator7.get(threadViewLogger.frameMonitor)).removeListener(threadViewLogger.frameListener);
                perfLoggerRef = threadViewLogger.perfLoggerRef;
                break;
            default:
                onUnhandledMarker(i);
                return;
        }
        // Reached only by the two handled types. The marker id is passed through, but the action
        // is fixed at 2 rather than the incoming action s.
        PerfLogger.endMarker((PerfLogger) ServiceLocator7.get(perfLoggerRef), i, (short) 2);
    }
}
