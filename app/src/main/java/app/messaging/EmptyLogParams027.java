/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams027 extends LogParams2 {
  public EmptyLogParams027() {}

  public EmptyLogParams027(int i) {}
}
