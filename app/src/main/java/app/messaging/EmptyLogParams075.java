/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams075 extends LogParams2 {
  public EmptyLogParams075() {}

  public EmptyLogParams075(int i) {}
}
