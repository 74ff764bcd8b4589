/*
 * Returns a cached enabled flag tied to the generation argument, recomputing it within a begin/end
 * trace section and incrementing the supplied counter only when nothing is cached or the
 * generation changed.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityDirectInviteKillSwitch {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // The null test makes a first call recompute even when generation equals the initial -1.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.communitymessaging.notify.communitydirectinvite.CommunitymessagingNotifyCommunitydirectinviteKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // Closes the section on both normal and exceptional exit from the try.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
