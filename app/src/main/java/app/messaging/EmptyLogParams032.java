/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams032 extends LogParams2 {
  public EmptyLogParams032() {}

  public EmptyLogParams032(int i) {}
}
