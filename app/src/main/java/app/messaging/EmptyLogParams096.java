/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams096 extends LogParams2 {
  public EmptyLogParams096() {}

  public EmptyLogParams096(int i) {}
}
