/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams073 extends LogParams2 {
  public EmptyLogParams073() {}

  public EmptyLogParams073(int i) {}
}
