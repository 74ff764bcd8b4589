/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams048 extends LogParams2 {
  public EmptyLogParams048() {}

  public EmptyLogParams048(int i) {}
}
