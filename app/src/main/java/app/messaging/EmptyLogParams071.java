/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams071 extends LogParams2 {
  public EmptyLogParams071() {}

  public EmptyLogParams071(int i) {}
}
