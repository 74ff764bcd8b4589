/*
 * Returns a cached flag refreshed, inside a named trace section and with one counter increment,
 * only when none is cached or count differs from cachedVersion; the value comes from a located
 * PrivateReplyKillSwitchSource.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PrivateReplyTabKillSwitch {
   public static int cachedVersion = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger safeEventDispatch, int count) {
      if (cachedEnabled == null || cachedVersion != count) {
         safeEventDispatch.getAndIncrement();
         traceSession.start("messaging.nativepagereply.privatereplytab.PrivateReplyTabKillSwitch");

         try {
            // If this lookup throws, finally still closes the trace and cachedVersion is not
            // updated, so the next call with the same count retries.
            cachedEnabled = ((PrivateReplyKillSwitchSource)ServiceLocator5.get(229699)).isEnabled();
            cachedVersion = count;
         } finally {
            traceSession.stop();
         }
      }

      return cachedEnabled;
   }
}
