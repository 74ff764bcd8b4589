/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams045 extends LogParams2 {
  public EmptyLogParams045() {}

  public EmptyLogParams045(int i) {}
}
