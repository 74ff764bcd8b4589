/*
 * Caches a kill-switch Boolean per config version, tracing and counting each recomputation caused
 * by an empty cache or a version change.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GamesDailyGameChallengeKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // Only a version different from cachedVersion or a null cache reaches the traced block;
        // matching versions return at once.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.games.dailygamechallenge.GamesDailygamechallengeKillSwitch");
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
