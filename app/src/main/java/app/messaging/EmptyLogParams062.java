/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams062 extends LogParams2 {
  public EmptyLogParams062() {}

  public EmptyLogParams062(int i) {}
}
