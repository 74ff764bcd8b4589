/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams034 extends LogParams2 {
  public EmptyLogParams034() {}

  public EmptyLogParams034(int i) {}
}
