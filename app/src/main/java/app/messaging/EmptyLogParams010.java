/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams010 extends LogParams2 {
  public EmptyLogParams010() {}

  public EmptyLogParams010(int i) {}
}
