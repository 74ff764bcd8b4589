package com.meta.foa.signalprocessing;

/**
 * Accelerometer averages over a window, one per axis. AccelerometerStatsSerializer writes them as
 * xAvg, yAvg and zAvg.
 */
public final class FOAAccelerometerStats {
    public double xAvg;
    public double yAvg;
    public double zAvg;
}
