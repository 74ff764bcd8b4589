/*
 * Caches a true value for the multiselect folder switch per generation, tracing and counting each
 * recomputation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadListMultiselectFolderKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The null check handles the first call; the generation check handles later invalidations
        // the caller requests by passing a new number.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.threadlist.multiselect.folder.ThreadlistMultiselectFolderKillSwitch");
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
