package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingDefaulthandlerKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        // For example, with 4 cached, a call with 5 misses and stores 5; a repeat call with 5 hits
        // and returns the cached true.
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.communitymessaging.notify.defaulthandler.CommunitymessagingNotifyDefaulthandlerKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
