/*
 * Pairs a possibly null Integer value with a long timestamp.
 */
package app.messaging;

public final class TimedValue2 {
  public final Integer value;
  public final long timestampMs;

  public TimedValue2(Integer value, long timestampMs) {
    this.value = value;
    this.timestampMs = timestampMs;
  }
}
