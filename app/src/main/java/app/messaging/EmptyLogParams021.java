/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams021 extends LogParams2 {
  public EmptyLogParams021() {}

  public EmptyLogParams021(int i) {}
}
