/*
 * Wraps a delegate MonitorHost, passing dump and start straight through, while createMonitor
 * records each delegate monitor with its handler under a fresh random UUID.
 */
package app.messaging;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.UUID;

public final class RealDeviceMonitorHost implements MonitorHost {
   public MonitorHost delegate;
   public Object owner;
   public Object monitorLock;
   public Map monitorsById;
   public Map monitors;

   @Override
   public void dump(PrintWriter writer) throws IOException {
      this.delegate.dump(writer);
   }

   @Override
   public DeviceMonitor createMonitor(SuspendFunction2 function) {
      DeviceMonitor monitor;
      // Under monitorLock, the function is wrapped in a DismissHandler, the delegate builds its
      // monitor from it, and the returned DeviceMonitor carries the same UUID through its
      // IdCallback.
      synchronized(this.monitorLock) {
         DismissHandler handler = new DismissHandler(function, this, 22);
         UUID id = UUID.randomUUID();
         this.monitors.put(id, Pair2.of(this.delegate.createMonitor(handler), handler));
         IdCallback callback = IdCallback.create(id, this, 149);
         monitor = new DeviceMonitor("realDeviceMonitors", callback);
      }

      return monitor;
   }

   @Override
   public void start() {
      this.delegate.start();
   }
}
