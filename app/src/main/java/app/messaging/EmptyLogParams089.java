/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams089 extends LogParams2 {
  public EmptyLogParams089() {}

  public EmptyLogParams089(int i) {}
}
