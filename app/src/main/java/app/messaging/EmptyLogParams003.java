/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams003 extends LogParams2 {
  public EmptyLogParams003() {}

  public EmptyLogParams003(int i) {}
}
