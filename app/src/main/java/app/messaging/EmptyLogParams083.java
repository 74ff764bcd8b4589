/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams083 extends LogParams2 {
  public EmptyLogParams083() {}

  public EmptyLogParams083(int i) {}
}
