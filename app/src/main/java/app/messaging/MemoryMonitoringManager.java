/*
 * Reports memory pressure levels to the callbacks registered with it, each under a scope.
 */
package app.messaging;

public interface MemoryMonitoringManager {
    void addMemoryPressureCallback(PressureScope scope, MemoryPressureCallback callback);
}
