/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams009 extends LogParams2 {
  public EmptyLogParams009() {}

  public EmptyLogParams009(int i) {}
}
