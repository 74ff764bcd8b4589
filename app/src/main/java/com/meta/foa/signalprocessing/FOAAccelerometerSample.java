package com.meta.foa.signalprocessing;

/**
 * One accelerometer reading: the acceleration on each axis and the time it was taken.
 * AccelerometerSampleSerializer writes it as x, y, z and t.
 */
public final class FOAAccelerometerSample {
    public double x;
    public double y;
    public double z;
    public double t;
}
