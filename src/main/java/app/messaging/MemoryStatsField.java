/*
 * Stats field that records a cost for each loaded class, keyed by class name, plus the time the
 * sampling took under _overhead. Sampling happens inside collect and is timed with the uptime
 * clock. Any throwable drops every entry.
 */
package app.messaging;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

public final class MemoryStatsField extends AbstractStatsField {
   public MemoryStatsField() {
   }

   @Override
   public final ListenableFuture collect(
      StatsCollector statsCollector, Object value, Object extra
   ) {
      // These starting values are only read once valid is set, which happens after both arrays and
      // the overhead are filled.
      Class[] loadedClasses = null;
      long[] costs = null;
      long overhead = 0L;
      boolean valid = false;

      try {
         long startTime = SystemClock.uptimeMillis();
         loadedClasses = ClassRegistry.INSTANCE.getLoadedClasses();
         costs = ClassCostSampler.sampleCosts(loadedClasses);
         long endTime = SystemClock.uptimeMillis();
         // Uptime is in milliseconds and excludes deep sleep, so a start of 1000 and an end of
         // 1012 report 12.
         overhead = endTime - startTime;
         valid = true;
      } catch (Throwable e) {
         // Sampling is best effort; nothing is reported when it fails.
      }

      if (valid) {
         ReportBuilder builder = statsCollector.getBuilder();
         builder.putLong("_overhead", overhead);

         // costs is indexed in step with loadedClasses, so sampleCosts must return at least as
         // many entries. A null class is skipped and its cost is not written.
         for (int i = 0; i < loadedClasses.length; i++) {
            Class<?> clazz = loadedClasses[i];
            if (clazz != null) {
               builder.putLong(clazz.getName(), costs[i]);
            }
         }
      }

      return BooleanValue.DONE;
   }

   @Override
   public final String getKeyName() {
      return "memory_stats_object_count";
   }

   @Override
   public final Class getValueType() {
      return String.class;
   }

   @Override
   public final boolean isEnabled(StatsConfig statsConfig) {
      return statsConfig.memoryStats;
   }

   @Override
   public final int getSortOrder() {
      return 56;
   }

   // The argument is ignored.
   public MemoryStatsField(int i) {
   }
}
