/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams061 extends LogParams2 {
  public EmptyLogParams061() {}

  public EmptyLogParams061(int i) {}
}
