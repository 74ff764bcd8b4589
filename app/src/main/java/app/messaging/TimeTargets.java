/*
 * Immutable trio of millisecond values: a target media duration, a target time and a maximum time;
 * the no-argument constructor gives 1000, 800 and 1000.
 */
package app.messaging;

import java.io.Serializable;

public final class TimeTargets implements Serializable	{
  public final long targetMediaMs;
  public final long targetTimeMs;
  public final long maximumTimeMs;

  public TimeTargets() {
    this(1000, 800, 1000);
  }

  public TimeTargets(
    long targetMediaMs,
    long targetTimeMs,
    long maximumTimeMs) {
    this.targetMediaMs= targetMediaMs;
    this.targetTimeMs = targetTimeMs;
    this.maximumTimeMs = maximumTimeMs;
  }
}
