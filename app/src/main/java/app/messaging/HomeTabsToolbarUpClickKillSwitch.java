/*
 * Reports an enabled flag cached per generation: refreshing happens inside a trace section and
 * bumps the supplied counter, and only occurs when no value exists yet or the generation differs
 * from the cached one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HomeTabsToolbarUpClickKillSwitch {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // -1 is the starting cached generation, but the null check still forces the first refresh.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.navigation.home.tabs.toolbar.upclickhandler.NavigationHomeTabsToolbarUpclickhandlerKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            session.endSection();
         }
      }
      // Unboxes the cached Boolean, which is always true after the first refresh.
      return cachedEnabled;
   }
}
