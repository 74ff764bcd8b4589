/*
 * Caches a true value for the custom thread sound switch, recomputing it in a traced section
 * whenever the generation argument is new.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NotificationSoundGate {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            // The trace label names the custom thread sound evaluation rather than this class, so
            // traces show it under that label.
            traceSession.begin("messaging.notificationsound.customthreadsound.NotificationsoundCustomthreadsoundKillSwitch");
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
