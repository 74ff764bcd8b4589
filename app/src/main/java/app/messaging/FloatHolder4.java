/*
 * Mutable float value, 0.0 by default under either constructor.
 */
package app.messaging;

public final class FloatHolder4 {
  public float value;

  public FloatHolder4() {}

  public FloatHolder4(int i) {}
}
