/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams030 extends LogParams2 {
  public EmptyLogParams030() {}

  public EmptyLogParams030(int i) {}
}
