/*
 * Answers a feature switch from static fields cached per integer key. A miss increments the
 * caller's counter, traces the lookup and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FaqKillSwitch {
    public static Boolean cachedEnabled = null;
    public static int cachedKey = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger3, AtomicInteger atomicInteger, int i) {
        // A repeated key skips the counter, the trace and the recomputation.
        if (cachedEnabled == null || cachedKey != i) {
            atomicInteger.getAndIncrement();
            traceLogger3.startTrace("messaging.nativepagereply.faq.NativepagereplyFaqKillSwitch");
            try {
                cachedEnabled = true;
                cachedKey = i;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger3.endTrace();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
