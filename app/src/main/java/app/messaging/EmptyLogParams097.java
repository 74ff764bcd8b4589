/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams097 extends LogParams2 {
  public EmptyLogParams097() {}

  public EmptyLogParams097(int i) {}
}
