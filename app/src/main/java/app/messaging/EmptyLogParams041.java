/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams041 extends LogParams2 {
  public EmptyLogParams041() {}

  public EmptyLogParams041(int i) {}
}
