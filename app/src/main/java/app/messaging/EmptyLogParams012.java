/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams012 extends LogParams2 {
  public EmptyLogParams012() {}

  public EmptyLogParams012(int i) {}
}
