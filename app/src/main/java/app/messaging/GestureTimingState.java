/*
 * Holds a gesture's down position and time, up time, last time and duration, velocity and dragging
 * flag.
 */
package app.messaging;

public final class GestureTimingState {
  public int downX;

  public long downTime;

  public long upTime;

  public VelocityValue velocity;

  public int downY;

  public long lastTime;

  public long lastDuration;

  public boolean dragging;
}
