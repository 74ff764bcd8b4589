/*
 * Caches one kill-switch boolean from mobile config in static fields and reads the config again
 * only when the caller's index differs from the index of the last successful read. Each real read
 * increments the caller's counter and sits inside a begin/end pair on the trace session.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class TakedownKillSwitch {
    public static int cachedIndex = -1;
    public static Boolean cachedFlag;

    // Reads the flag once per index and caches it; the counter tracks actual config reads.
    public static boolean isKillSwitchEnabled(TraceSession3 traceSession, AtomicInteger atomicInteger, int index) {
        // Calls with index 3, 3 and 5 read the config twice, and the second call returns the
        // cached value; a null flag forces a read on the first call.
        if (cachedFlag == null || cachedIndex != index) {
            atomicInteger.getAndIncrement();
            traceSession.begin("messaging.wellbeing.enforcementfairness.takedown.thread.WellbeingEnforcementfairnessTakedownThreadKillSwitch");
            try {
                cachedFlag = ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(36314876203246437L);
                // The index is stored only after getBoolean succeeds, so a throwing read leaves
                // the old index in place and the next call tries again.
                cachedIndex = index;
            }
            catch (Exception e) {
                throw e;
            }
            finally {
                // end runs on success and on failure alike, keeping the begin/end pairs balanced.
                traceSession.end();
            }
        }
        return cachedFlag;
    }
}
