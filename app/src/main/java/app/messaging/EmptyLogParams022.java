/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams022 extends LogParams2 {
  public EmptyLogParams022() {}

  public EmptyLogParams022(int i) {}
}
