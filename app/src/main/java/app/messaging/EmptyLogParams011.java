/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams011 extends LogParams2 {
  public EmptyLogParams011() {}

  public EmptyLogParams011(int i) {}
}
