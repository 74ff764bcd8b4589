/*
 * Holds six float entries named m00 to m12, with no methods.
 */
package app.messaging;

public final class ColorMatrixState {
  public float m00;

  public float m01;

  public float m02;

  public float m10;

  public float m11;

  public float m12;
}
