/*
 * Resumes the handler when the thread comes into view. It marks the thread visible, shows each
 * entry's visibility listener and schedules polling.
 */
package app.messaging;

import java.util.Iterator;

public final class ArenaXmaThreadVisibleRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ArenaMarketXmaRefreshEventHandler$onThreadVisible$1";
   public final ArenaMarketXmaRefreshEventHandler handler;

   public ArenaXmaThreadVisibleRunnable(ArenaMarketXmaRefreshEventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      ArenaMarketXmaRefreshEventHandler handler = this.handler;
      // This guard means repeated visible events while already visible neither notify the
      // listeners again nor start a second polling chain.
      if (!handler.threadVisible) {
         handler.threadVisible = true;
         Iterator iterator = CollectionFactory.valuesIterator(handler.activeThreads);

         while(iterator.hasNext()) {
            ((XmaThreadEntry)iterator.next()).visibilityListener.setVisible(true);
         }

         ArenaMarketXmaRefreshEventHandler.schedulePolling(handler);
      }
   }
}
