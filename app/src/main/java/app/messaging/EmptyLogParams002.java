/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams002 extends LogParams2 {
  public EmptyLogParams002() {}

  public EmptyLogParams002(int i) {}
}
