/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams051 extends LogParams2 {
  public EmptyLogParams051() {}

  public EmptyLogParams051(int i) {}
}
