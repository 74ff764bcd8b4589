/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams052 extends LogParams2 {
  public EmptyLogParams052() {}

  public EmptyLogParams052(int i) {}
}
