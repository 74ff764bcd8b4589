/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams078 extends LogParams2 {
  public EmptyLogParams078() {}

  public EmptyLogParams078(int i) {}
}
