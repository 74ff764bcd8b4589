/*
 * Bundles a DeviceMonitor with its UUID, callback and index; isAvailable simply asks the wrapped
 * monitor.
 */
package app.messaging;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class MonitorHandle implements MonitorHandleType {
   public int index;
   public Function1 callback;
   public DeviceMonitor monitor;
   public UUID monitorId;

   @Override
   public boolean isAvailable() {
      return this.monitor.isAvailable();
   }
}
