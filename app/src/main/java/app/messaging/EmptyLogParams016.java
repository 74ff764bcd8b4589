/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams016 extends LogParams2 {
  public EmptyLogParams016() {}

  public EmptyLogParams016(int i) {}
}
