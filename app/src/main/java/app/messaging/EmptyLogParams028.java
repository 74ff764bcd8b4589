/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams028 extends LogParams2 {
  public EmptyLogParams028() {}

  public EmptyLogParams028(int i) {}
}
