/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams058 extends LogParams2 {
  public EmptyLogParams058() {}

  public EmptyLogParams058(int i) {}
}
