/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams068 extends LogParams2 {
  public EmptyLogParams068() {}

  public EmptyLogParams068(int i) {}
}
