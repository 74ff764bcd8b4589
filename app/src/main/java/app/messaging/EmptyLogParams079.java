/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams079 extends LogParams2 {
  public EmptyLogParams079() {}

  public EmptyLogParams079(int i) {}
}
