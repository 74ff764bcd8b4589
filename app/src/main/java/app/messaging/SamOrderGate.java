/*
 * Keeps an enabled flag cached against a generation number, recomputing it inside a trace section
 * and counting each recomputation through the caller's counter.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SamOrderGate {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      if (cachedEnabled == null || cachedGeneration != generation) {
         // One increment per recomputation: generations 1, 1, 2, 2 give two increments.
         generationCounter.getAndIncrement();
         session.beginSection("messaging.payments.samorderactivitybanner.PaymentsSamorderactivitybannerKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // In finally, keeping begin and end balanced on every exit.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
