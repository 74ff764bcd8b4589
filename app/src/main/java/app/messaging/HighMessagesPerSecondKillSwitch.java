/*
 * Caches, per integer key, the result of HighMessagesPerSecondGate for a session, counting and
 * tracing each recomputation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HighMessagesPerSecondKillSwitch {
    public static Boolean cachedEnabled = null;
    public static int cachedKey = -1;

    public static boolean isEnabled(FbUserSession fbUserSession, TraceLogger3 traceLogger3, AtomicInteger atomicInteger, int i) {
        // The cache ignores the session, so a different session with the same key gets the earlier
        // session's answer.
        if (cachedEnabled == null || cachedKey != i) {
            atomicInteger.getAndIncrement();
            traceLogger3.startTrace("messaging.nativepagereply.highmessagespersecond.HMPSKillSwitch");
            try {
                ProviderFactory.preload(147568);
                // If the gate throws, nothing is stored, the exception propagates after the trace
                // ends, and the next call retries.
                cachedEnabled = Boolean.valueOf(HighMessagesPerSecondGate.isEnabled(fbUserSession));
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
