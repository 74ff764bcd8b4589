/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams088 extends LogParams2 {
  public EmptyLogParams088() {}

  public EmptyLogParams088(int i) {}
}
