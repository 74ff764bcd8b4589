/*
 * Returns an enabled flag cached per generation; an empty cache or a new generation triggers a
 * refresh inside a trace section that also increments the caller's counter.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PublicChatsNewChannelKillSwitch {
   public static int cachedGeneration = -1;
   public static Boolean cachedEnabled;

   public static boolean isEnabled(TraceSession3 session, AtomicInteger generationCounter, int generation) {
      // A repeated generation returns the cache at once, skipping both the trace section and the
      // counter.
      if (cachedEnabled == null || cachedGeneration != generation) {
         generationCounter.getAndIncrement();
         session.beginSection("messaging.publicchats.newchannel.PublicchatsNewchannelKillSwitch");
         try {
            cachedEnabled = true;
            cachedGeneration = generation;
         } catch (Exception e) {
            throw e;
         } finally {
            // Ends the section whether or not the try body throws.
            session.endSection();
         }
      }
      return cachedEnabled;
   }
}
