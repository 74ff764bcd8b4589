/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams082 extends LogParams2 {
  public EmptyLogParams082() {}

  public EmptyLogParams082(int i) {}
}
