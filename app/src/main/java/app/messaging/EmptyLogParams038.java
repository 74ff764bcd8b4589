/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams038 extends LogParams2 {
  public EmptyLogParams038() {}

  public EmptyLogParams038(int i) {}
}
