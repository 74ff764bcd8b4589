/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams008 extends LogParams2 {
  public EmptyLogParams008() {}

  public EmptyLogParams008(int i) {}
}
