/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams074 extends LogParams2 {
  public EmptyLogParams074() {}

  public EmptyLogParams074(int i) {}
}
