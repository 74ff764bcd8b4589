/*
 * Holds a cached true answer tagged with a version, and recomputes it under a trace section when
 * the tag no longer matches.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BugReporterKillSwitchCache {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount, int version) {
        // Either a null value or a different version sends control here; for example, version 2
        // after 1 recomputes once.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.bugreporter.threadsettings.BugreporterThreadsettingsKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Non-null after the branch, so the conversion to boolean is safe from null.
        return cachedValue;
    }
}
