/*
 * Holds a touch point's x, y and pressure with pressed and dragging flags.
 */
package app.messaging;

public final class TouchState2 {
  public boolean pressed;

  public boolean dragging;

  public float x;

  public float y;

  public float pressure;
}
