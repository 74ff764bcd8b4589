/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams047 extends LogParams2 {
  public EmptyLogParams047() {}

  public EmptyLogParams047(int i) {}
}
