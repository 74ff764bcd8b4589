/*
 * Stats field that always runs and adds serialized canary data under canary_ids. computeValue
 * reads the data from the crash-report utilities. collect writes its third argument, not its
 * second, when that argument is non-null.
 */
package app.messaging;

import com.facebook.mobileconfig.MobileConfigCrashReportUtils;
import com.google.common.util.concurrent.ListenableFuture;

public final class McCanaryStatsField extends AbstractStatsField {
   public McCanaryStatsField() {
   }

   @Override
   public final Object computeValue() {
      return MobileConfigCrashReportUtils.getInstance().getSerializedCanaryData();
   }

   @Override
   public final ListenableFuture collect(
      StatsCollector statsCollector, Object value, Object canaryData
   ) {
      if (canaryData != null) {
         // The data is stored under canary_ids, while getKeyName returns mcc_stats.
         statsCollector.getBuilder().put("canary_ids", canaryData);
      }

      return BooleanValue.DONE;
   }

   @Override
   public final String getKeyName() {
      return "mcc_stats";
   }

   @Override
   public final Class getValueType() {
      return String.class;
   }

   @Override
   public final boolean isEnabled(StatsConfig statsConfig) {
      // Enabled regardless of the config.
      return true;
   }

   @Override
   public final int getSortOrder() {
      return 23;
   }

   // The argument is ignored.
   public McCanaryStatsField(int i) {
   }
}
