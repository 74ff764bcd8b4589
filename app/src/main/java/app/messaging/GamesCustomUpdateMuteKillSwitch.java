/*
 * Caches a kill-switch Boolean for one config version, recomputing inside a trace section only
 * when the cache is empty or the version differs.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GamesCustomUpdateMuteKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // Versions 1 then 2 cause two recomputations; calling 2 again returns the cached true.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.games.customupdatemute.GamesCustomupdatemuteKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
