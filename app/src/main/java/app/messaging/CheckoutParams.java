/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class CheckoutParams extends LogParams2 {
  public CheckoutParams() {}

  public CheckoutParams(int i) {}
}
