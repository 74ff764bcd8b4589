/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams055 extends LogParams2 {
  public EmptyLogParams055() {}

  public EmptyLogParams055(int i) {}
}
