/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams044 extends LogParams2 {
  public EmptyLogParams044() {}

  public EmptyLogParams044(int i) {}
}
