/*
 * Returns a cached flag refreshed only when none is cached yet or the caller's count no longer
 * matches cachedVersion; each refresh increments the caller's counter once and runs inside a named
 * trace section, and always yields true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NativePageReplyToolsTabKillSwitch {
   public static int cachedVersion = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger safeEventDispatch, int count) {
      if (cachedEnabled == null || cachedVersion != count) {
         safeEventDispatch.getAndIncrement();
         traceSession.start("messaging.nativepagereply.toolstab.NativepagereplyToolstabKillSwitch");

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
