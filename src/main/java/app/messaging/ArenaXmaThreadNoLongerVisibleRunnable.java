/*
 * Pauses the handler when the thread leaves view. It marks the thread invisible, hides each
 * entry's visibility listener and cancels polling. activeThreads and inFlightCount are kept, so
 * the visible runnable can resume them later.
 */
package app.messaging;

import java.util.Iterator;

public final class ArenaXmaThreadNoLongerVisibleRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$onThreadNoLongerVisible$1";
   public final ArenaMarketXmaRefreshEventHandler handler;

   public ArenaXmaThreadNoLongerVisibleRunnable(ArenaMarketXmaRefreshEventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      ArenaMarketXmaRefreshEventHandler handler = this.handler;
      // Set before polling is cancelled, so a poll round that still runs sees the thread as
      // invisible and stops.
      handler.threadVisible = false;
      Iterator iterator = CollectionFactory.valuesIterator(handler.activeThreads);

      while(iterator.hasNext()) {
         ((XmaThreadEntry)iterator.next()).visibilityListener.setVisible(false);
      }

      ArenaMarketXmaRefreshEventHandler.cancelPolling(handler);
   }
}
