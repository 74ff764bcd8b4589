/*
 * Receives memory pressure levels from a MemoryMonitoringManager: each sample, each rise and each
 * change of level.
 */
package app.messaging;

public interface MemoryPressureCallback {
    void onPressureSampled(PressureLevel level);

    void onPressureIncreased(PressureLevel level);

    void onPressureChanged(PressureLevel level);
}
