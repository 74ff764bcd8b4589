/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams001 extends LogParams2 {
  public EmptyLogParams001() {}

  public EmptyLogParams001(int i) {}
}
