/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams026 extends LogParams2 {
  public EmptyLogParams026() {}

  public EmptyLogParams026(int i) {}
}
