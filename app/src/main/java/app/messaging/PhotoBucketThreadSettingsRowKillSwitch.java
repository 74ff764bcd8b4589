/*
 * Caches an always-true answer for the photo bucket settings row, recomputing it within a trace
 * only on a cache miss or generation change.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PhotoBucketThreadSettingsRowKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.photobucket.threadsettingsrow.PhotobucketThreadsettingsrowKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                // Recording the generation only after the value is stored means a throw before
                // this point leaves the next call to retry.
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
