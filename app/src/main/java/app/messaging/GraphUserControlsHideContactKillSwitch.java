/*
 * Reports the hide-contact switch as on, recomputing the constant under a named trace only on the
 * first call or a new generation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GraphUserControlsHideContactKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Both fields are static and shared by all callers, so one caller moving the generation
        // forces the next caller at the old generation to recompute too.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.graph.usercontrols.hidecontact.GraphUsercontrolsHidecontactKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
