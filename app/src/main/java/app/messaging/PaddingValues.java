/*
 * Five mutable float edges: top, left, start, right and bottom.
 */
package app.messaging;

public final class PaddingValues {
  public float top;

  public float left;

  public float start;

  public float right;

  public float bottom;
}
