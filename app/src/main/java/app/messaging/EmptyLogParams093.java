/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams093 extends LogParams2 {
  public EmptyLogParams093() {}

  public EmptyLogParams093(int i) {}
}
