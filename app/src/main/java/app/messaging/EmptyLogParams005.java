/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams005 extends LogParams2 {
  public EmptyLogParams005() {}

  public EmptyLogParams005(int i) {}
}
