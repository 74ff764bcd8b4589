/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams013 extends LogParams2 {
  public EmptyLogParams013() {}

  public EmptyLogParams013(int i) {}
}
