/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams098 extends LogParams2 {
  public EmptyLogParams098() {}

  public EmptyLogParams098(int i) {}
}
