/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams029 extends LogParams2 {
  public EmptyLogParams029() {}

  public EmptyLogParams029(int i) {}
}
