/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class PaymentSubFlowParams extends LogParams2 {
  public PaymentSubFlowParams() {}

  public PaymentSubFlowParams(int i) {}
}
