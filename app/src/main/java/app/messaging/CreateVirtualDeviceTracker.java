/*
 * RecoveryState tracker whose one extra call records the create-virtual-device end point in the
 * performance logger under its marker and instance ids.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class CreateVirtualDeviceTracker extends RecoveryState {
   public final void markCreateVirtualDeviceEnd() {
      this.logger.markerPoint(this.markerId, this.instanceId, "eb_manager_create_virtual_device_end");
   }

   public CreateVirtualDeviceTracker(LightweightQuickPerformanceLogger logger, int markerId, int instanceId) {
      super(logger, markerId, instanceId);
   }
}
