/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams056 extends LogParams2 {
  public EmptyLogParams056() {}

  public EmptyLogParams056(int i) {}
}
