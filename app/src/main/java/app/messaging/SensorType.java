/*
 * The device sensor that a sampler listens to, with its android.hardware.Sensor type.
 */
package app.messaging;

import android.hardware.Sensor;

public enum SensorType {
    ACCELEROMETER(Sensor.TYPE_ACCELEROMETER);

    public final int androidType;

    SensorType(int androidType) {
        this.androidType = androidType;
    }
}
