/*
 * Returns an enabled flag cached against the last generation seen; on a change, or before any
 * value exists, it refreshes the cache inside a trace section and counts the refresh.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PinnedMessageGate {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      if (cachedEnabled == null || cachedGeneration != generation) {
         // Counts refreshes only; calls served from the cache do not touch the counter.
         generationCounter.getAndIncrement();
         session.beginSection("messaging.communitymessaging.pinnedmessages.CommunitymessagingPinnedmessagesKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // Runs on any exit, so begin and end calls stay paired.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
