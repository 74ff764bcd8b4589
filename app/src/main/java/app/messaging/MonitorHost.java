/*
 * A view that RealDeviceMonitorHost implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.io.IOException;
import java.io.PrintWriter;

public interface MonitorHost {
    void dump(PrintWriter writer) throws IOException ;

    DeviceMonitor createMonitor(SuspendFunction2 function);

    void start();
}
