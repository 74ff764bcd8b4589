/*
 * Immutable timing settings for gesture logging, with the delay converted to milliseconds.
 */
package app.messaging;

public final class TimingConfig {
  public final boolean enabled;
  public final long count;
  public final long delayMs;
  public final boolean deferred;

  public TimingConfig() {
    this(3.0, 5, false, true);
  }

  public TimingConfig(double delaySeconds, long count, boolean enabled, boolean deferred) {
    this.enabled = enabled;
    this.count = count;
    this.deferred = deferred;
    DimensionUtils.roundToLong(delaySeconds * 1000.0);
    // The delay is split into count plus one steps: 3.0 s with count 5 gives 3.0 / 6 * 1000 = 500
    // ms.
    this.delayMs = DimensionUtils.roundToLong((delaySeconds / (count + 1)) * 1000.0);
  }
}
