/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams004 extends LogParams2 {
  public EmptyLogParams004() {}

  public EmptyLogParams004(int i) {}
}
