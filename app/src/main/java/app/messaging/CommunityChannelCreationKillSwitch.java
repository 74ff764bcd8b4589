package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityChannelCreationKillSwitch {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // Starting at -1, a first call with generation 3 recomputes and stores 3; a second call with
      // 3 returns the cache and leaves the counter unchanged.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.communitymessaging.notify.communitychannelcreation.CommunitymessagingNotifyCommunitychannelcreationKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // In finally, so the section closes even if the body throws.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
