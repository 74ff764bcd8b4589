/*
 * Tears down polling state when the thread closes. It marks the thread invisible, sets the
 * in-flight count to zero and cancels polling. It then tells each entry's visibility listener that
 * it is hidden and empties activeThreads.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class ArenaXmaThreadClosedRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$onThreadClosed$1";
   public final ArenaMarketXmaRefreshEventHandler handler;

   public ArenaXmaThreadClosedRunnable(ArenaMarketXmaRefreshEventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      ArenaMarketXmaRefreshEventHandler handler = this.handler;
      handler.threadVisible = false;
      handler.inFlightCount = 0;
      ArenaMarketXmaRefreshEventHandler.cancelPolling(handler);
      Map activeThreads = handler.activeThreads;
      Iterator iterator = CollectionFactory.valuesIterator(activeThreads);

      while(iterator.hasNext()) {
         ((XmaThreadEntry)iterator.next()).visibilityListener.setVisible(false);
      }

      // Cleared last, after the listeners were notified; clearing earlier would leave no entries
      // to notify.
      activeThreads.clear();
   }
}
