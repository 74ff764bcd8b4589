/*
 * Holds a stats tracker and a concurrent map; the no-argument constructor fills both, with the
 * default tracker and a new map.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ConcurrentMapHolder6 {
   public StatsTracker statsTracker;
   public ConcurrentHashMap map;

   public ConcurrentMapHolder6() {
      this.statsTracker = DefaultStatsTracker.INSTANCE;
      this.map = CoroutineUtils.newConcurrentMap();
      // The volatile write follows both stores, ordering them ahead of it under the Java memory
      // model.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /** Leaves the fields unset. */
   public ConcurrentMapHolder6(int unused) {
   }
}
