/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams007 extends LogParams2 {
  public EmptyLogParams007() {}

  public EmptyLogParams007(int i) {}
}
