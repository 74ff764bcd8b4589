/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams054 extends LogParams2 {
  public EmptyLogParams054() {}

  public EmptyLogParams054(int i) {}
}
