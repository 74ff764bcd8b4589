/*
 * Tracks QPL marker 554577682 across a network folder load, keyed by FolderKey. A start event
 * opens a marker and stores its logger and id in pendingMarkers; attempt-start, msys-complete and
 * retry events annotate that marker; success and timeout events remove the entry, annotate, and
 * end the marker at the event's startTimeMs. Events for a key with no entry are dropped, and any
 * other event name throws the exception built by StringUtils2.newIllegalArgument.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class NetworkLoadFolderQplHandler implements ThreadEventHandler {

    /**
     * Concurrent map from FolderKey to IntPerfLoggerHolder for markers started and not yet ended;
     * only success and timeout remove entries.
     */
    public final ConcurrentHashMap pendingMarkers;

    @NeverInline
    public NetworkLoadFolderQplHandler() {
        this.pendingMarkers = CoroutineErrors.newConcurrentHashMap();
    }

    @Override
    public String getHandlerName() {
        return "MDCoreNetworkLoadFolderQplEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        Preconditions2.checkNotNullParameter(event);
        Preconditions2.checkNotNullArgument(eventName);

        IntPerfLoggerHolder holder;
        QuickPerformanceLogger log;
        int id;

        // Dispatch is on the event's class name; each case casts to
        // MDCoreNetworkLoadFolderKeyEvent, so the name must match the event's actual type.
        switch (eventName) {
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderAttemptStartEvent":
                MDCoreNetworkLoadFolderKeyEvent e1 = (MDCoreNetworkLoadFolderKeyEvent) event;

                // get, not remove: the marker stays open for later events on the same folder.
                holder = (IntPerfLoggerHolder) this.pendingMarkers.get(e1.folderKey);

                if (holder != null) {
                    log = holder.performanceLogger;
                    id = holder.count;

                    // Annotates with the logger and marker id saved at start, not a freshly
                    // fetched logger.
                    MarkerLogger6.annotate(log, MultiTaskLambda2.create(e1, holder, 36), 554577682, id);
                    return;
                }

                return;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderStartEvent":
                MDCoreNetworkLoadFolderKeyEvent e2 = (MDCoreNetworkLoadFolderKeyEvent) event;

                FolderKey key = e2.folderKey;

                // Only the start case fetches the shared logger; later events reuse the one saved
                // in the holder.
                QuickPerformanceLogger log2 = SharedUtils.getQuickPerformanceLogger();

                Number tag = key.instanceId;

                MarkerIdGenerator gen = MarkerIdGenerator.DEFAULT;
                ThreadSubscriptionType sub = key.subscriptionType;

                SubscriptionTag wrapper = new SubscriptionTag(sub);

                // A null instanceId is passed to startMarker as 0.
                int tagNum = tag != null ? tag.intValue() : 0;

                // The returned id is what every later annotate and markerEnd on this folder must
                // use.
                int newId = gen.startMarker(key.session, log2, wrapper, 554577682, tagNum, e2.startTimeMs);

                MarkerLogger6.annotate(log2, MultiTaskLambda2.create(e2, key, 35), 554577682, newId);

                IntPerfLoggerHolder ph = new IntPerfLoggerHolder();
                ph.performanceLogger = log2;
                ph.count = newId;

                // The volatile write orders the holder's field stores before the put that makes it
                // visible to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                AbstractMap map = this.pendingMarkers;
                // A second start for the same key replaces the holder, and the earlier marker id
                // is no longer reachable from this map.
                map.put(key, ph);

                return;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderMsysCompleteEvent":
                MDCoreNetworkLoadFolderKeyEvent e3 = (MDCoreNetworkLoadFolderKeyEvent) event;

                holder = (IntPerfLoggerHolder) this.pendingMarkers.get(e3.folderKey);

                if (holder != null) {
                    log = holder.performanceLogger;
                    id = holder.count;

                    // Like attempt-start, this keeps the entry so later events can still reach the
                    // marker.
                    MarkerLogger6.annotate(log, MultiTaskLambda2.create(e3, holder, 37), 554577682, id);
                    return;
                }

                return;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderRetryEvent":
                MDCoreNetworkLoadFolderKeyEvent e4 = (MDCoreNetworkLoadFolderKeyEvent) event;

                holder = (IntPerfLoggerHolder) this.pendingMarkers.get(e4.folderKey);

                if (holder != null) {
                    log = holder.performanceLogger;
                    id = holder.count;

                    MarkerLogger6.annotate(log, MultiTaskLambda2.create(e4, holder, 38), 554577682, id);
                    return;
                }

                return;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderSuccessEvent": {
                MDCoreNetworkLoadFolderKeyEvent e5 = (MDCoreNetworkLoadFolderKeyEvent) event;

                // remove makes success terminal: later events for this key find no holder and are
                // ignored, so a second success cannot end the marker twice.
                holder = (IntPerfLoggerHolder) this.pendingMarkers.remove(e5.folderKey);

                if (holder != null) {
                    log = holder.performanceLogger;
                    id = holder.count;

                    MarkerLogger6.annotate(log, MultiTaskLambda2.create(e5, holder, 39), 554577682, id);

                    long ts = e5.startTimeMs;
                    // Ends with action code 2 at the event's startTimeMs, interpreted as
                    // milliseconds.
                    log.markerEnd(554577682, id, (short) 2, ts, TimeUnit.MILLISECONDS);
                    return;
                }

                return;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderTimeoutEvent": {
                MDCoreNetworkLoadFolderKeyEvent e6 = (MDCoreNetworkLoadFolderKeyEvent) event;

                // Timeout is the other terminal event; it removes the entry the same way but ends
                // with action code 87.
                holder = (IntPerfLoggerHolder) this.pendingMarkers.remove(e6.folderKey);

                if (holder != null) {
                    log = holder.performanceLogger;
                    id = holder.count;

                    MarkerLogger6.annotate(log, MultiTaskLambda2.create(e6, holder, 40), 554577682, id);

                    long ts2 = e6.startTimeMs;
                    log.markerEnd(554577682, id, (short) 87, ts2, TimeUnit.MILLISECONDS);
                    return;
                }

                return;
            }
        }

        // Reached only when no case matched, since every case returns.
        throw StringUtils2.newIllegalArgument(StringResources.getString(47), eventName);
    }
}
