/*
 * Caches an enabled flag per version count in static fields: isEnabled recomputes only when
 * nothing is cached or count differs from cachedVersion, bumping the caller's counter and tracing
 * the work; the computed value is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxTabKillSwitch {
   public static int cachedVersion = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger safeEventDispatch, int count) {
      if (cachedEnabled == null || cachedVersion != count) {
         safeEventDispatch.getAndIncrement();
         traceSession.start("messaging.inbox.tab.core.InboxTabCoreKillSwitch");

         try {
            cachedEnabled = true;
            cachedVersion = count;
         } finally {
            traceSession.stop();
         }
      }

      return cachedEnabled;
   }
}
