/*
 * Caches true like the other switches but reads the version from GateState.version itself instead
 * of taking it as an argument, so a change to that shared field invalidates the cache.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingExternalShareHscrollButtonsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount) {
        int version = GateState.version;
        // Recomputed only when nothing is cached yet or the global version changed
        if (cachedVersion != version || cachedValue == null) {
            // Tests the same condition as the outer check, so a refresh happens exactly when the
            // outer test passes; with GateState.version 5 and cachedVersion 5, both are skipped
            // and the cached true is returned.
            if (cachedValue == null || cachedVersion != version) {
                accessCount.getAndIncrement();
                traceLogger.begin("messaging.communitymessaging.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
                try {
                    cachedValue = true;
                    cachedVersion = version;
                } catch (Exception e) {
                    throw e;
                } finally {
                    traceLogger.end();
                }
            }
        }
        // The refresh path always leaves this non-null, so unboxing cannot fail.
        return cachedValue;
    }
}
