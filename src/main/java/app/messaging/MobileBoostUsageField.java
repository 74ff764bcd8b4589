/*
 * Stats field that lists every boost usage the global tracker recorded for the collector's marker.
 * Each usage becomes a formatted name string, and the list is stored under mobileboost_usage. When
 * no tracker is registered, the field writes nothing.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MobileBoostUsageField extends AbstractStatsField {
   public MobileBoostUsageField() {
   }

   @Override
   public final ListenableFuture collect(
      StatsCollector statsCollector, Object value, Object extra
   ) {
      MobileBoostTracker tracker = MobileBoostRegistry.instance;
      if (tracker != null) {
         AbstractCollection usages = tracker.forMarker(statsCollector.getMarkerId()).getUsages();
         // The array is sized from the collection before iterating, and the loop fills one slot
         // per usage in iteration order.
         String[] usageStrings = new String[usages.size()];
         int i = 0;
         Iterator iterator = usages.iterator();

         while (iterator.hasNext()) {
            MobileBoostUsage usage = (MobileBoostUsage)iterator.next();
            // i advances after each write, so the first usage lands in slot 0. An empty collection
            // still writes an empty array rather than leaving the key out.
            usageStrings[i++] = MobileBoostUsage.format(usage.name);
         }

         // The key matches getKeyName, and the value type matches the String[] declared below.
         statsCollector.getBuilder().put("mobileboost_usage", usageStrings);
      }

      return BooleanValue.DONE;
   }

   @Override
   public final String getKeyName() {
      return "mobileboost_usage";
   }

   @Override
   public final Class getValueType() {
      return String[].class;
   }

   @Override
   public final boolean isEnabled(StatsConfig statsConfig) {
      return statsConfig.mobileBoost;
   }

   @Override
   public final int getSortOrder() {
      return 24;
   }

   // The argument is ignored.
   public MobileBoostUsageField(int i) {
   }
}
