/*
 * Caches a kill-switch Boolean together with the seed it was computed for. It recomputes only when
 * nothing is cached yet or the seed differs from the last one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchState {
    public static Boolean enabled = null;
    public static int lastValue = -1;

    public static boolean checkKillSwitch(TraceSession3 tracer, AtomicInteger cacheHits, int seed) {
        // For example, a first call with seed 5 recomputes, bumps cacheHits and traces. A second
        // call with 5 returns the cached value untouched, and a call with seed 6 recomputes again.
        if (enabled == null || lastValue != seed) {
            cacheHits.getAndIncrement();
            tracer.begin("messaging.analytics.merlin.core.AnalyticsMerlinCoreKillSwitch");
            try {
                enabled = true;
                lastValue = seed;
                return enabled.booleanValue();
            } finally {
                tracer.end();
            }
        } else {
            return enabled.booleanValue();
        }
    }
}
