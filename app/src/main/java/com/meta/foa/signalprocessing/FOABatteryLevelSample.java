package com.meta.foa.signalprocessing;

/**
 * One battery reading: the level and when it was taken (milliseconds). BatteryLevelSampleSerializer
 * writes it as battery_level and timestamp_ms.
 */
public final class FOABatteryLevelSample {
    public double batteryLevel;
    public long timestampMs;
}
