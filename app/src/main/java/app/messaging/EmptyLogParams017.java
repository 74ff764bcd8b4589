/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams017 extends LogParams2 {
  public EmptyLogParams017() {}

  public EmptyLogParams017(int i) {}
}
