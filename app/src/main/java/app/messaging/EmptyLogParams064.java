/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams064 extends LogParams2 {
  public EmptyLogParams064() {}

  public EmptyLogParams064(int i) {}
}
