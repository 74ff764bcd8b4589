/*
 * Concrete RecoveryState with no additions; it passes the logger, marker id and instance id
 * straight to the base.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class DefaultRecoveryTracker extends RecoveryState {
   public DefaultRecoveryTracker(LightweightQuickPerformanceLogger logger, int markerId, int instanceId) {
      super(logger, markerId, instanceId);
   }
}
