/*
 * Mutable holder for repeat count and mode, start time, delay, duration and an interpolator.
 */
package app.messaging;

public final class AnimationTimingState {
  public int repeatCount;

  public int repeatMode;

  public long startTime;

  public int startDelay;

  public int duration;

  public SortKeyHolder interpolator;
}
