/*
 * Keeps a version-tagged cached flag that is always set to true, and wraps each recompute in a
 * trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AibotBotpickerUgcbotCreationKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // accessCount rises only on this path, so it counts cache misses rather than calls.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.aibot.botpicker.ugcbot.creation.AibotBotpickerUgcbotCreationKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // end sits in finally, so every begin is closed even if the try block throws.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
