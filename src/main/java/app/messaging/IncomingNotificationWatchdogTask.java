/*
 * Runs when the incoming-notification watchdog expires. It drops the stored watchdog future and
 * empties every pending timeout key, and for each key whose QPL marker instance is still on it
 * logs a WATCHDOG_TIMEOUT event with unset values. Keys whose marker has already ended are simply
 * removed.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

public final class IncomingNotificationWatchdogTask implements Runnable {
    public static final String __redex_internal_original_name = "IncomingNotificationE2eQplLogger$restartWatchdog$1";
    public final IncomingNotificationE2eQplLogger qplLogger;

    public IncomingNotificationWatchdogTask(IncomingNotificationE2eQplLogger qplLogger) {
        this.qplLogger = qplLogger;
    }

    @Override
    public final void run() {
        IncomingNotificationE2eQplLogger incomingNotificationE2eQplLogger = this.qplLogger;
        // Cleared first, so the logger no longer holds the future of this expired run.
        incomingNotificationE2eQplLogger.watchdogFuture = null;
        AbstractMap abstractMap = incomingNotificationE2eQplLogger.pendingTimeouts;
        Set keySet = abstractMap.keySet();
        Preconditions2.checkNotNull(keySet);
        // The loop walks a list built from the key set while entries are removed from the map
        // itself.
        Iterator it = ListUtils.toList(keySet).iterator();
        while (it.hasNext()) {
            Object nextValue = it.next();
            // Each key is converted to int and used both as the map key to remove and as the
            // marker instance key.
            int i = CollectionFactory.toInt(nextValue);
            abstractMap.remove(Integer.valueOf(i));
            if (ServiceLocator7.getQpl(incomingNotificationE2eQplLogger.qplProvider).isMarkerOn(16269242, i)) {
                IncomingNotificationEvent incomingNotificationEvent =
                        IncomingNotificationEvent.WATCHDOG_TIMEOUT;
                Integer num = LazyMode.UNSET;
                Integer lazyMode = LazyMode.DEFAULT;
                IncomingNotificationE2eQplLogger.logEvent(
                        incomingNotificationE2eQplLogger,
                        incomingNotificationEvent,
                        null,
                        null,
                        num,
                        num,
                        lazyMode,
                        i);
            }
        }
    }
}
