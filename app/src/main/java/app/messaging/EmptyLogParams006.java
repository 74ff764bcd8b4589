/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams006 extends LogParams2 {
  public EmptyLogParams006() {}

  public EmptyLogParams006(int i) {}
}
