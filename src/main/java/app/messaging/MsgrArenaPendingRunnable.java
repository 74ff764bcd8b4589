/*
 * Flushes the pending impressions of a MsgrArenaImpressionTracker by calling flushPending when
 * run. The tracker decides what the flush contains.
 */
package app.messaging;

public final class MsgrArenaPendingRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MsgrArenaImpressionTracker$pending$1";
   public final MsgrArenaImpressionTracker tracker;

   public MsgrArenaPendingRunnable(MsgrArenaImpressionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void run() {
      MsgrArenaImpressionTracker.flushPending(this.tracker);
   }
}
