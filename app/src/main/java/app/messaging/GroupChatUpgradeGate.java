/*
 * Caches a gate Boolean per config version; an empty cache or a new version triggers a traced
 * recomputation and a counter increment.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GroupChatUpgradeGate {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.communitymessaging.groupchatupgrades.CommunitymessagingGroupchatupgradesKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                // Ending the trace in finally keeps begin and end balanced even when the body
                // throws.
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
