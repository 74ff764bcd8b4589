/*
 * Caches a kill-switch Boolean for one config version, recomputing inside a trace section only
 * when nothing is cached yet or the caller passes a different version.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AibotAiprofileKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // With versions 5, 5, 6 the value is computed twice and the counter rises by two.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.aibot.aiprofile.AibotAiprofileKillSwitch");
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
