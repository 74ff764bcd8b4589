/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams070 extends LogParams2 {
  public EmptyLogParams070() {}

  public EmptyLogParams070(int i) {}
}
