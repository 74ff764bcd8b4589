/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams060 extends LogParams2 {
  public EmptyLogParams060() {}

  public EmptyLogParams060(int i) {}
}
