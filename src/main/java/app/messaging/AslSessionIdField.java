/*
 * Stats field that adds a session id under the key asl_session_id when the config's aslSession
 * flag is set. computeValue reads the id from AppInfoHolder. collect writes its second argument
 * into the collector's builder when that argument is non-null, then returns a completed future.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class AslSessionIdField extends AbstractStatsField {
   public AslSessionIdField() {
   }

   @Override
   public final Object computeValue() {
      return AppInfoHolder.getSessionId();
   }

   @Override
   public final ListenableFuture collect(
      StatsCollector statsCollector, Object sessionId, Object extra
   ) {
      if (sessionId != null) {
         // A null value leaves the key out entirely rather than writing null.
         statsCollector.getBuilder().put("asl_session_id", sessionId);
      }

      return BooleanValue.DONE;
   }

   @Override
   public final String getKeyName() {
      return "asl_session_id";
   }

   @Override
   public final Class getValueType() {
      return String.class;
   }

   @Override
   public final boolean isEnabled(StatsConfig statsConfig) {
      return statsConfig.aslSession;
   }

   @Override
   public final int getSortOrder() {
      return 60;
   }

   // The argument is ignored.
   public AslSessionIdField(int i) {
   }
}
