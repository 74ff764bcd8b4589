/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams023 extends LogParams2 {
  public EmptyLogParams023() {}

  public EmptyLogParams023(int i) {}
}
