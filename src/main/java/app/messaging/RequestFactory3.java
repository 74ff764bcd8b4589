/*
 * Creates a SubscribeResult request from a PaymentCallback3, and executes a RequestInput with an
 * executor object and a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface RequestFactory3 {

  /**
   * Creates a request for the given callback.
   */
  SubscribeResult createRequest(PaymentCallback3 paymentMethodListener);

  /**
   * Executes a request.
   */
  ResponseResult execute(RequestInput requestInput, Object executor, Map itemMap);

}
