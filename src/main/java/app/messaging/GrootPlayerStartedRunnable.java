/*
 * Delayed task of the default category that, when run, resolves the player's metrics collector and
 * sets the started flag on that collector's start record for one key.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class GrootPlayerStartedRunnable extends DelayedTask {
   public final GrootPlayer player;
   public final String key;

   public GrootPlayerStartedRunnable(GrootPlayer player, String key, int delay) {
      super();
      this.player = player;
      this.key = key;
      // The delay and category are stored on DelayedTask, which decides when run is called.
      super.delay = delay;
      super.category = TaskCategory.DEFAULT;
   }

   // Marks the start record for this key as started, creating the record on first use.
   @Override
   public void run() {
      GrootPlayer player = this.player;
      MetricsCollector collector = (MetricsCollector)ServiceLocator7.resolve(player.metricsCollector);
      String key = this.key;
      ConcurrentHashMap entries = collector.entries;
      Object record = entries.get(key);
      if (record == null) {
         ConcurrentHashMap details = ConcurrentMaps.create();
         PlayerStartRecord created = new PlayerStartRecord(0);
         created.key = key;
         created.started = false;
         created.count = 0;
         created.details = details;
         // putIfAbsent covers the case where another thread inserts the same key between get and
         // put: that thread's record is kept and used, and this new one is dropped, so each key
         // keeps a single record.
         record = entries.putIfAbsent(key, created);
         if (record == null) {
            record = created;
         }
      }

      ((PlayerStartRecord)record).started = true;
   }
}
