/*
 * Answers whether this accessory switch is on; the answer is always true and is held in static
 * fields keyed by the generation number the caller passes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ContextBannerGroupPromptAccessoryKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.contextbanner.grouppromptaccessory.ContextbannerGrouppromptaccessoryKillSwitch");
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
