/*
 * Caches a kill-switch result for each LoadState2 version. isKillSwitchEnabled returns the cached
 * value, and refreshKillSwitch recomputes it only when the version moved or nothing is cached yet.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ContactsTabKillSwitch {
   public static int cachedVersion = -1;
   public static Boolean cachedResult;

   public static boolean isKillSwitchEnabled(TraceSession3 trace, AtomicInteger counter) {
      int version = LoadState2.version;
      if (cachedVersion == version) {
         Boolean cached = cachedResult;
         if (cached != null) {
            return cached;
         }
      }

      return refreshKillSwitch(trace, counter, version);
   }

   /**
    * Each recompute increments counter and runs inside a trace section. The stored result is
    * always true.
    */
   public static boolean refreshKillSwitch(TraceSession3 trace, AtomicInteger counter, int version) {
      if (cachedResult == null || cachedVersion != version) {
         counter.getAndIncrement();
         trace.beginSection("messaging.contactstab.loader.ContactstabLoaderKillSwitch");

         try {
            cachedResult = true;
            cachedVersion = version;
         } catch (Exception e) {
            throw e;
         } finally {
            trace.endSection();
         }
      }

      return cachedResult;
   }
}
