/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams081 extends LogParams2 {
  public EmptyLogParams081() {}

  public EmptyLogParams081(int i) {}
}
