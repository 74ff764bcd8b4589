/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams015 extends LogParams2 {
  public EmptyLogParams015() {}

  public EmptyLogParams015(int i) {}
}
