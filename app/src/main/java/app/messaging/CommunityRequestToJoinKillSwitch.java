/*
 * Caches an enabled flag per generation: a stale or empty cache is refilled inside a trace
 * section, which also increments the caller-supplied counter, and a warm cache is returned
 * untouched.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityRequestToJoinKillSwitch {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // Calls with generations 5, 5, 6 recompute twice, raising the counter by 2.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.communitymessaging.notify.communityrequesttojoin.CommunitymessagingNotifyCommunityrequesttojoinKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            session.endSection();
         }
      }
      // Only true is ever assigned to the cache, so every call returns true.
      return cachedEnabled;
   }
}
