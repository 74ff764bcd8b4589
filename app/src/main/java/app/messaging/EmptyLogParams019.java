/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams019 extends LogParams2 {
  public EmptyLogParams019() {}

  public EmptyLogParams019(int i) {}
}
