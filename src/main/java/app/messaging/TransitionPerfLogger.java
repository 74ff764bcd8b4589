/*
 * Starts a performance marker for a player transition and annotates it. The marker's instance key
 * is 0 for an empty id and the id's hashCode otherwise, e.g. "abc" keys on "abc".hashCode();
 * markerStart is skipped when that marker is already on, but annotations are still added. Each map
 * entry becomes an annotation, and the player origin is added as upstreamPlayerSource unless the
 * map already has that key.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;

public final class TransitionPerfLogger {
    /**
     * Provider for service 16390; the performance logger is fetched through its handle on each
     * use.
     */
    public final LazyService perfLoggerProvider = ProviderFactory2.create(16390);

    @NeverInline
    public TransitionPerfLogger() {
    }

    public final void startTransition(PlayerOrigin playerOrigin, String str, Map map, int i) {
        Tracer.beginSection("FbGrootTransitionPerfLogger.startTransitionMarker", -847169685);
        try {
            ServiceHandle handle = this.perfLoggerProvider.handle;
            QuickPerformanceLogger quickPerformanceLogger = LoggerAccessors.getPerformanceLogger(handle);
            if (!quickPerformanceLogger.isMarkerOn(i, str.length() == 0 ? 0 : str.hashCode())) {
                LoggerAccessors.getPerformanceLogger(handle).markerStart(i, str.length() == 0 ? 0 : str.hashCode());
            }
            Iterator it = MapHelpers.entryIterator(map);
            while (it.hasNext()) {
                Map.Entry entry = MapHelpers.nextEntry(it);
                String str2 = MapHelpers.entryKey(entry);
                String str3 = MapHelpers.entryValue(entry);
                LoggerAccessors.getPerformanceLogger(handle).markerAnnotate(i, str.length() == 0 ? 0 : str.hashCode(), str2, str3);
            }
            if (!map.containsKey("upstreamPlayerSource")) {
                LoggerAccessors.getPerformanceLogger(handle).markerAnnotate(i, str.length() == 0 ? 0 : str.hashCode(), "upstreamPlayerSource", playerOrigin.origin);
            }
        } catch (Throwable th) {
            // Closes the trace section before rethrowing, so a failure inside does not leave it
            // open.
            Tracer.endSection(1879090623);
            throw th;
        }
        Tracer.endSection(-1413377814);
    }
}
