/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams069 extends LogParams2 {
  public EmptyLogParams069() {}

  public EmptyLogParams069(int i) {}
}
