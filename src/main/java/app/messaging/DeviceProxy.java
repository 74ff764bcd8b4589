/*
 * Device proxy that answers device queries by delegating to the wrapped engine, reading its device
 * on every call instead of keeping one.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.meta.hera.engine.device.Device;
import com.meta.wearable.comms.calling.hera.engine.device.FeatureDeviceProxy;

public final class DeviceProxy extends FeatureDeviceProxy {
   public final WarpMessengerCallEngine engine;

   public DeviceProxy(WarpMessengerCallEngine engine) {
      super(0);
      this.engine = engine;
   }

   @Override
   public Device getDevice() {
      return WarpMessengerCallEngine.getDevice(this.engine);
   }
}
