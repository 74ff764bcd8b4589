/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams018 extends LogParams2 {
  public EmptyLogParams018() {}

  public EmptyLogParams018(int i) {}
}
