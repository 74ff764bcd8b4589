/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams091 extends LogParams2 {
  public EmptyLogParams091() {}

  public EmptyLogParams091(int i) {}
}
