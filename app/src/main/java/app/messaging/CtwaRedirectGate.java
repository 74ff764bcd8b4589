/*
 * Caches an enabled answer by generation, refreshing it inside a named trace section and
 * incrementing the given counter only when the cache is empty or a different generation arrives.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CtwaRedirectGate {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // Generation 2 after generation 1 fails the equality test and forces a refresh; repeating 2
      // skips it.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.msys.thread.banner.datafetch.ctwaredirect.whatsappredirectbanner.MsysThreadBannerDatafetchCtwaredirectWhatsappredirectbannerKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // Always executed, so the section opened above never stays open after an exception.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
