/*
 * Caches a kill-switch Boolean per config version, tracing and counting each recomputation
 * triggered by an empty cache or a new version.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessAgentConsumerKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.business.agent.consumer.BusinessAgentConsumerKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                // Ends the trace in finally so begin and end stay paired even if the body throws.
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
