/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams077 extends LogParams2 {
  public EmptyLogParams077() {}

  public EmptyLogParams077(int i) {}
}
