/*
 * Runs one polling round for an ArenaMarketXmaRefreshEventHandler. When polling is enabled, the
 * thread is visible and no request is in flight, it polls each active thread entry by its key. It
 * then reposts the handler's pollRunnable for 10 seconds later.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class ArenaXmaPollRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$pollRunnable$1";
   public final ArenaMarketXmaRefreshEventHandler handler;

   public ArenaXmaPollRunnable(ArenaMarketXmaRefreshEventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      ArenaMarketXmaRefreshEventHandler handler = this.handler;
      // If any condition fails, the task ends with no repost, so polling resumes only when
      // something schedules it again.
      if (handler.pollingEnabled && handler.threadVisible && handler.inFlightCount == 0) {
         Map activeThreads = handler.activeThreads;
         // An empty activeThreads map also stops the chain.
         if (!activeThreads.isEmpty()) {
            Iterator iterator = CollectionFactory.entryIterator(activeThreads);

            while(iterator.hasNext()) {
               Map.Entry entry = CollectionFactory.nextEntry(iterator);
               String threadKey = CollectionFactory.keyOf(entry);
               ArenaMarketXmaRefreshEventHandler.pollThread((XmaThreadEntry)entry.getValue(), handler, threadKey);
            }

            handler.mainHandler.postDelayed(handler.pollRunnable, 10000L);
         }
      }

   }
}
