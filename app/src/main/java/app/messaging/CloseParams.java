/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class CloseParams extends LogParams2 {
  public CloseParams() {}

  public CloseParams(int i) {}
}
