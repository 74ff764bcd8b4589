package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NotifyReplyreminderJewelKillSwitch {

    public static Boolean enabled;
    public static int lastKey = -1;

    public static boolean isReplyreminderJewelEnabled(TraceSession3 traceSession, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            traceSession.beginSection("messaging.notify.replyreminder.jewel.NotifyReplyreminderJewelKillSwitch");
            try {
                enabled = true;
                lastKey = key;
            } finally {
                traceSession.endSection();
            }
        }
        return enabled;
    }
}
