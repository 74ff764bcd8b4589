/*
 * Told when a payment is done, with an environment, a push callback and old and new family
 * strings, and told of status changes.
 */
package app.messaging;

public interface PaymentCallback3 {
  /**
   * Called when the payment is done.
   */
  void onPaymentDone(Object renderEnvironment, Object pushCallback, String oldFamily, String newFamily);

    /**
     * Called when the status changes.
     */
    void onStatusChanged(String oldFamily, Object value);
}
