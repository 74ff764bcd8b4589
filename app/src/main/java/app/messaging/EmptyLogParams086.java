/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams086 extends LogParams2 {
  public EmptyLogParams086() {}

  public EmptyLogParams086(int i) {}
}
