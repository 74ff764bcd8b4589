/*
 * Holds shake-detection settings (sensor type, gravity vector, threshold and period bounds in
 * milliseconds) and lists them in toString.
 */
package app.messaging;

import kotlin.ranges.LongRange;

public final class ShakeDetectorConfig {
  public GravityVector gravity;
  public LongRange periodBounds;
  public SensorType sensor;
  public float threshold;

  @Override
  public String toString() {
    SensorType sensorType = this.sensor;
    GravityVector gravityVector = this.gravity;
    float f = this.threshold;
    // The period bounds come last, after the periodBoundsMs label, following sensor, gravity and
    // threshold.
    return StringBuilders.appendAndBuild(this.periodBounds, ", periodBoundsMs=",
        CollectionFactory.startBuilder(sensorType, "sensor=")
            .append(", gravity=")
            .append(gravityVector)
            .append(", threshold=")
            .append(f));
  }
}
