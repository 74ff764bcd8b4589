/*
 * Mutable count and flag, zero and false after either constructor.
 */
package app.messaging;

public final class IntBoolBox {
  public int count;
  public boolean flag;

  public IntBoolBox() {}

  public IntBoolBox(int i) {}
}
