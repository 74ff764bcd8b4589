/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams084 extends LogParams2 {
  public EmptyLogParams084() {}

  public EmptyLogParams084(int i) {}
}
