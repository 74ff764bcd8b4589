/*
 * Mutable holder for a path animation's start point, time, path, progress, reversed and running
 * flags.
 */
package app.messaging;

public final class AnimatedPathState {
  public float startX;

  public float startY;

  public long time;

  public PathValue path;

  public boolean reversed;

  public float progress;

  public boolean running;
}
