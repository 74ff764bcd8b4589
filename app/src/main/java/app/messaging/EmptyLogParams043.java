/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams043 extends LogParams2 {
  public EmptyLogParams043() {}

  public EmptyLogParams043(int i) {}
}
