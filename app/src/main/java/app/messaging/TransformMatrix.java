/*
 * Holds scale, skew and translate floats for the x and y axes.
 */
package app.messaging;

public final class TransformMatrix {
  public float scaleX;

  public float scaleY;

  public float skewX;

  public float skewY;

  public float translateX;

  public float translateY;
}
