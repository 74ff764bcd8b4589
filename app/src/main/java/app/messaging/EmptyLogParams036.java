/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams036 extends LogParams2 {
  public EmptyLogParams036() {}

  public EmptyLogParams036(int i) {}
}
