/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams024 extends LogParams2 {
  public EmptyLogParams024() {}

  public EmptyLogParams024(int i) {}
}
