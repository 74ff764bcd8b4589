/*
 * Walks every key of the store's seenStates map and looks each one up, discarding the values. The
 * map gains no entries and loses none.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class SeenStateManagerPrefetchRunnable implements Runnable {
   public static final String __redex_internal_original_name = "SeenStateManager$3";
   public final SeenStateStore manager;

   public SeenStateManagerPrefetchRunnable(final SeenStateStore manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      Map seenStates = this.manager.seenStates;
      Iterator iterator = seenStates.keySet().iterator();

      // An empty map ends the loop at once.
      while(iterator.hasNext()) {
         Object key = iterator.next();
         seenStates.get(key);
      }

   }
}
