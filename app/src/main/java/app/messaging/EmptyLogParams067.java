/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams067 extends LogParams2 {
  public EmptyLogParams067() {}

  public EmptyLogParams067(int i) {}
}
