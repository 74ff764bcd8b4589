/*
 * The scope a MemoryPressureCallback is registered under with a MemoryMonitoringManager.
 */
package app.messaging;

public enum PressureScope {
    GARVORIA
}
