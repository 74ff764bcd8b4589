/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams049 extends LogParams2 {
  public EmptyLogParams049() {}

  public EmptyLogParams049(int i) {}
}
