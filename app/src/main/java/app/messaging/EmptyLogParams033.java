/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams033 extends LogParams2 {
  public EmptyLogParams033() {}

  public EmptyLogParams033(int i) {}
}
