/*
 * Reads a boolean from mobile config once and serves it from static fields until a call arrives
 * with a different key.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityHelperbotKillSwitch {
    public static int cachedKey;
    public static Boolean cachedValue;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger perfMonitor, int key) {
        // A call with key 5 reads the value and caches it; another call with 5 returns the cache
        // without touching perfMonitor or tracing; a call with key 6 reads again.
        if (cachedValue == null || cachedKey != key) {
            perfMonitor.getAndIncrement();
            traceSession.startTracing("messaging.communitymessaging.helperbot.CommunitymessagingHelperbotKillSwitch");
            try {
                MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
                cachedValue = context.getBoolean(36316714446629800L);
                cachedKey = key;
            } catch (Exception exception) {
                throw exception;
            } finally {
                traceSession.endTracing();
            }
        }
        return cachedValue;
    }

    static {
        cachedKey = -1;
    }
}
